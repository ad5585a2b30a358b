/*
 * Runs one deferred piece of work chosen by the selector n, using the two stored arguments u and
 * v. run() switches on n, casts u and v to the types that case expects, and then does the work
 * inline or passes it to a static method elsewhere. The inline cases apply queued player playback
 * updates, deliver player messages, release an audio track, acquire a DRM session, finish
 * progressive-source preparation, dispatch player analytics events, show a date-format error,
 * resolve providers, apply thread settings and complete a future. Whoever builds an instance must
 * pair the selector with arguments of the matching types, or the cast fails with
 * ClassCastException when run() executes.
 */
package com.applovin.mediation.adapters;

import android.app.ApplicationExitInfo;
import android.content.Context;
import android.media.AudioTrack;
import android.os.Looper;
import android.os.StrictMode;

import audio.AudioEvents;

import drm.SessionReference;

import com.applovin.sdk.AppLovinAd;
import com.bumptech.glide.ViewLookup;
import com.chartboost.heliumsdk.controllers.banners.BannerController;
import com.chartboost.heliumsdk.controllers.banners.BannerController$swapAd$1$1;
import com.chartboost.sdk.callbacks.StartCallback;
import com.chartboost.sdk.events.StartError;
import com.chartboost.sdk.impl.qa_2;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.material.datepicker.i0_2;
import com.google.android.material.textfield.TextInputLayout;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.media.B6;
import com.inmobi.media.G0;
import com.inmobi.media.Gb;
import com.inmobi.media.H1;
import com.inmobi.media.Kb;
import com.inmobi.media.h1_2;
import com.inmobi.media.qb_2;
import com.ironsource.TaskCompleteListener;

import completion.FutureHolder;

import components.DeferredProvider;
import components.LazyCollection;

import consent.ConsentListener;
import consent.ConsentRegistry;

import event.Notification;

import executors.TaskFuture;
import executors.ThreadSettings;

import extractor.FixedSeekIndex;
import extractor.SeekIndex;

import inject.ValueProvider;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

import m3.CardViewHelper;

import tasks.ErrorEventTask;
import tasks.PendingHandler;
import tasks.StringEventTask;

import futures.ResolvableResult;

import util.Logger;
import util.PlatformInfo;
import util.ValueSource;

import state.ValueSink;

import video.VideoEvents;
import video.VideoSize;

import sync.ReleaseSignal;

import relay.ResultHolder;
import relay.ResultRelay;

import sink.AudioOutput;

import wallpaper.hd.live.background.R;

import player.CompositeTimeline;
import player.InternalPlayer;
import player.MediaTimeline;
import player.PeriodInfo;
import player.PlaybackFailure;
import player.PlaybackState;
import player.PlaybackUpdate;
import player.PlayerCore;
import player.PlayerListener;
import player.QueuedMessage;
import player.SourceSnapshot;
import player.TrackFormat;

import analytics.EventCollector;
import analytics.EventTime;

import source.PeriodKey;
import source.ProgressiveSource;

/**
 * Runs one of several deferred callbacks, selected by {@code n}, on the two stored arguments.
 */
public final class a implements Runnable {
    /**
     * Cases 0 to 28 are handled explicitly, and any other value falls through to the default case.
     */
    public final int n;
    /**
     * First argument, cast inside run() to the type the selected case needs.
     */
    public final Object u;
    public final Object v;

    /**
     * Stores the arguments unchanged; nothing is checked until run() casts them.
     */
    public a(int type, Object first, Object second) {
        this.n = type;
        this.u = first;
        this.v = second;
    }

    /**
     * Work for case 6. Flushes and releases the track, then opens the signal and decrements the
     * shared pending-release counter under AudioOutput.releaseLock. When the counter reaches zero,
     * the shared release executor is shut down and its static reference is cleared.
     */
    private void a() {
        AudioTrack track = (AudioTrack) this.u;
        ReleaseSignal signal = (ReleaseSignal) this.v;
        Object lock = AudioOutput.releaseLock;
        try {
            track.flush();
            track.release();
        } finally {
            // Opening the signal in the finally block means it opens even when flush() or
            // release() throws.
            signal.open();
            synchronized (AudioOutput.releaseLock) {
                int remaining = AudioOutput.pendingReleaseCount - 1;
                AudioOutput.pendingReleaseCount = remaining;
                // For example, with one pending release the counter goes from 1 to 0 and the
                // executor is shut down. With two pending releases it goes to 1 and the executor
                // stays up.
                if (remaining == 0) {
                    AudioOutput.releaseExecutor.shutdown();
                    AudioOutput.releaseExecutor = null;
                }
            }
        }
    }

    @Override
    public final void run() {
        // Used as a boolean in case 3, where 1 means the position change is reported.
        int positionChanged = 1;
        // Long.MIN_VALUE + 1, used as the "no position" sentinel in cases 3 and 9.
        long discontinuityPositionUs = -9223372036854775807L;
        // Starts true. Case 9 clears it for non-live sources and case 19 clears it when the change
        // flag is false.
        boolean flag = true;
        switch (this.n) {
            case 0:
                AppLovinAdapterAdViewListener.a((AppLovinAdapterAdViewListener) this.u, (AppLovinAd) this.v);
                return;
            case 1:
                BannerController$swapAd$1$1.a((BannerController) this.u, (String) this.v);
                return;
            case 2:
                qa_2.a((StartCallback) this.u, (StartError) this.v);
                return;
            case 3:
                PlayerCore player = (PlayerCore) this.u;
                PlaybackUpdate update = (PlaybackUpdate) this.v;
                // The update is applied only when the outstanding count reaches zero. For example,
                // with 2 pending and an update carrying 1 ack, the count becomes 1 and only the
                // discontinuity and reason are recorded. The next 1-ack update brings it to 0 and
                // the update is applied.
                int pendingAcks = player.pendingOperationAcks - update.operationAcks;
                player.pendingOperationAcks = pendingAcks;
                if (update.positionDiscontinuity) {
                    player.pendingDiscontinuityReason = update.discontinuityReason;
                    player.pendingDiscontinuity = true;
                }
                if (update.hasPlayWhenReadyChangeReason) {
                    player.pendingPlayWhenReadyChangeReason = update.playWhenReadyChangeReason;
                }
                if (pendingAcks == 0) {
                    MediaTimeline timeline = update.playbackState.timeline;
                    // When the timeline goes from non-empty to empty, the masking window index is
                    // reset to -1 and its position to 0.
                    if (!player.playbackState.timeline.isEmpty() && timeline.isEmpty()) {
                        player.maskingWindowIndex = -1;
                        player.maskingWindowPositionMs = 0;
                    }
                    if (!timeline.isEmpty()) {
                        // The timeline is treated as composite, and its children must match the
                        // source snapshots one to one. Otherwise checkState throws
                        // IllegalStateException before any snapshot is touched.
                        List timelines = Arrays.asList(((CompositeTimeline) timeline).childTimelines);
                        Preconditions.checkState(timelines.size() == player.sourceSnapshots.size());
                        for (int index = 0; index < timelines.size(); index++) {
                            ((SourceSnapshot) player.sourceSnapshots.get(index)).timeline = (MediaTimeline) timelines.get(index);
                        }
                    }
                    if (player.pendingDiscontinuity) {
                        // If the period is the same and the requested position equals the current
                        // position, no position change is reported.
                        if (update.playbackState.periodKey.equals(player.playbackState.periodKey) && update.playbackState.requestedPositionUs == player.playbackState.positionUs) {
                            positionChanged = 0;
                        }
                        if (positionChanged != 0) {
                            // For a content period, the requested period position is shifted into
                            // window time. For example, 2,000,000 plus a period offset of 500,000
                            // gives 2,500,000. Ad periods and empty timelines use the requested
                            // position as it is.
                            if (!timeline.isEmpty() && !update.playbackState.periodKey.isAdPeriod()) {
                                PlaybackState state = update.playbackState;
                                PeriodKey periodKey = state.periodKey;
                                long requestedPositionUs = state.requestedPositionUs;
                                Object periodUid = periodKey.periodUid;
                                PeriodInfo period = player.scratchPeriod;
                                timeline.getPeriodByUid(periodUid, period);
                                discontinuityPositionUs = requestedPositionUs + period.positionInWindowUs;
                            } else {
                                discontinuityPositionUs = update.playbackState.requestedPositionUs;
                            }
                        }
                    } else {
                        // With no pending discontinuity, the sentinel is passed and no position
                        // change is reported.
                        discontinuityPositionUs = -9223372036854775807L;
                        positionChanged = 0;
                    }
                    // The flag is cleared before notifying, so a later update does not report the
                    // same discontinuity again.
                    player.pendingDiscontinuity = false;
                    player.updatePlaybackState(update.playbackState, 1, player.pendingPlayWhenReadyChangeReason, positionChanged != 0, player.pendingDiscontinuityReason, discontinuityPositionUs);
                    return;
                }
                return;
            case 4:
                InternalPlayer internalPlayer = (InternalPlayer) this.u;
                QueuedMessage message = (QueuedMessage) this.v;
                internalPlayer.getClass();
                try {
                    if (false) {
                        throw (PlaybackFailure) null;
                    }
                    synchronized (message) {}
                    try {
                        // The message is marked processed in the finally block, so this happens
                        // even when the target's handler throws.
                        message.target.handleMessage(message.type, message.payload);
                    } finally {
                        message.markAsProcessed(true);
                    }
                    return;
                } catch (PlaybackFailure failure) {
                    Logger.error("Unexpected error delivering message on external thread.", failure);
                    throw new RuntimeException(failure);
                }
            case 5:
                AudioEvents audioEvents = (AudioEvents) this.u;
                String audioText = (String) this.v;
                // The event goes through the listener's player's event collector. It is stamped
                // with the current event time, tagged 1012 and carries the text in a
                // StringEventTask.
                PlayerListener audioListener = (PlayerListener) audioEvents.listener;
                int sdkInt = PlatformInfo.sdkInt;
                EventCollector collector = (EventCollector) audioListener.player.eventCollector;
                EventTime eventTime = collector.currentEventTime();
                collector.dispatch(eventTime, 1012, new StringEventTask(eventTime, audioText, 1));
                return;
            case 6:
                a();
                return;
            case 7:
                SessionReference reference = (SessionReference) this.u;
                TrackFormat format = (TrackFormat) this.v;
                com.google.android.exoplayer2.drm.b_2 drmManager = reference.manager;
                int referenceCount = drmManager.p;
                // Returns without acquiring a session when the manager's p is 0 or this reference
                // has already been released.
                if (referenceCount == 0 || reference.released) {
                    return;
                }
                Looper looper = drmManager.t;
                looper.getClass();
                // The session is obtained on the manager's looper, and the reference is then added
                // to the manager's n collection.
                reference.session = drmManager.e(looper, reference.eventDispatcher, format, false);
                drmManager.n.add(reference);
                return;
            case 8:
                ResultHolder holder = (ResultHolder) this.u;
                // Passes the holder's source result to the relay's access method.
                ResultRelay._access$300((ResultRelay) this.v, holder.source.result);
                return;
            case 9:
                ProgressiveSource progressive = (ProgressiveSource) this.u;
                SeekIndex seekIndex = (SeekIndex) this.v;
                // With no metadata headers the given seek index is kept. Otherwise it is replaced
                // by a FixedSeekIndex with the sentinel duration, but the duration and seekability
                // below still come from the given index.
                progressive.seekIndex = progressive.metadataHeaders == null ? seekIndex : new FixedSeekIndex(-9223372036854775807L);
                progressive.durationUs = seekIndex.getDurationUs();
                // The source counts as live only when its length is unknown and the index's
                // duration is the sentinel. Live sources get data type 7 and all others 1.
                if (progressive.lengthKnown || seekIndex.getDurationUs() != -9223372036854775807L) {
                    flag = false;
                }
                progressive.live = flag;
                progressive.dataType = flag ? 7 : 1;
                // The listener receives the duration, whether the given index is seekable, and the
                // live flag.
                progressive.listener.onSourceInfoRefreshed(progressive.durationUs, seekIndex.isSeekable(), progressive.live);
                // Preparation is finished only the first time, so later seek-index updates just
                // refresh source info.
                if (!progressive.prepared) {
                    progressive.finishPreparation();
                }
                return;
            case 10:
                ((CardViewHelper) this.u).getClass();
                throw null;
            case 11:
                ((ViewLookup) this.u).getClass();
                throw null;
            case 12:
                ValueSource valueSource = (ValueSource) this.u;
                ((ValueSink) this.v).accept(valueSource.current());
                return;
            case 13:
                VideoEvents videoEvents = (VideoEvents) this.u;
                String videoText = (String) this.v;
                videoEvents.getClass();
                int videoSdkInt = PlatformInfo.sdkInt;
                EventCollector videoCollector = (EventCollector) ((PlayerListener) videoEvents.listener).player.eventCollector;
                EventTime videoEventTime = videoCollector.currentEventTime();
                // Same dispatch pattern as case 5, with tag 1019 and a StringEventTask of kind 0.
                videoCollector.dispatch(videoEventTime, 1019, new StringEventTask(videoEventTime, videoText, 0));
                return;
            case 14:
                VideoEvents sizeEvents = (VideoEvents) this.u;
                VideoSize videoSize = (VideoSize) this.v;
                sizeEvents.getClass();
                int sizeSdkInt = PlatformInfo.sdkInt;
                PlayerCore sizePlayer = ((PlayerListener) sizeEvents.listener).player;
                sizePlayer.getClass();
                TaskCompleteListener task = new TaskCompleteListener(videoSize, 8);
                // The size is wrapped in a task and sent to the player's listeners under event id
                // 25, bypassing the event collector.
                sizePlayer.listeners.sendEvent(25, task);
                return;
            case 15:
                VideoEvents errorEvents = (VideoEvents) this.u;
                Exception error = (Exception) this.v;
                errorEvents.getClass();
                int errorSdkInt = PlatformInfo.sdkInt;
                EventCollector errorCollector = (EventCollector) ((PlayerListener) errorEvents.listener).player.eventCollector;
                EventTime errorEventTime = errorCollector.currentEventTime();
                // Same dispatch pattern as case 5, but with tag 1030 and an ErrorEventTask
                // carrying the exception.
                errorCollector.dispatch(errorEventTime, 1030, new ErrorEventTask(errorEventTime, error, 0));
                return;
            case 16:
                com.google.android.material.datepicker.i_2 dateWatcher = (com.google.android.material.datepicker.i_2) this.u;
                String expectedPattern = (String) this.v;
                TextInputLayout textInputLayout = dateWatcher.n;
                Context context = textInputLayout.getContext();
                String invalidFormat = context.getString(R.string.mtrl_picker_invalid_format);
                // Spaces in the expected pattern and in the example date become non-breaking
                // spaces (U+00A0), so the error text does not wrap inside them.
                String usage = String.format(context.getString(R.string.mtrl_picker_invalid_format_use), expectedPattern.replace(' ', (char) 160));
                // The example is the date from i0_2.f() formatted with the watcher's v format.
                String example = String.format(context.getString(R.string.mtrl_picker_invalid_format_example), dateWatcher.v.format(new Date(i0_2.f().getTimeInMillis())).replace(' ', (char) 160));
                // Puts the three messages on separate lines as the field's error, then calls the
                // watcher's a().
                textInputLayout.setError(invalidFormat + "\n" + usage + "\n" + example);
                dateWatcher.a();
                return;
            case 17:
                DeferredProvider deferred = (DeferredProvider) this.u;
                ValueProvider provider = (ValueProvider) this.v;
                // A provider can be set only once. While the delegate is still NOT_PROVIDED, it is
                // swapped in and the pending handler is taken and cleared under the object's lock.
                // A second call throws IllegalStateException.
                if (deferred.delegate == DeferredProvider.NOT_PROVIDED) {
                    PendingHandler handler;
                    synchronized (deferred) {
                        handler = deferred.pendingHandler;
                        deferred.pendingHandler = null;
                        deferred.delegate = provider;
                    }
                    handler.getClass();
                    return;
                }
                throw new IllegalStateException("provide() can be called only once.");
            case 18:
                LazyCollection lazy = (LazyCollection) this.u;
                ValueProvider lazyProvider = (ValueProvider) this.v;
                // Under the collection's lock, the provider is queued if values has not been
                // created yet. Otherwise it is resolved immediately and its value is appended.
                synchronized (lazy) {
                    if (lazy.values == null) {
                        lazy.pendingProviders.add(lazyProvider);
                    } else {
                        lazy.values.add(lazyProvider.get());
                    }
                }
                return;
            case 19:
                Map.Entry entry = (Map.Entry) this.u;
                Notification notification = (Notification) this.v;
                ((ConsentListener) entry.getKey()).getClass();
                com.google.firebase.b_2 change = (com.google.firebase.b_2) notification.payload;
                // The flag passed on is true only when the change's a field is true.
                if (!change.a) {
                    flag = false;
                }
                synchronized (ConsentRegistry.class) {
                    // checkNotNull throws NullPointerException if no registry instance has been
                    // set.
                    Preconditions.checkNotNull(ConsentRegistry.instance).a.zza(flag);
                }
                return;
            case 20:
                ThreadSettings settings = (ThreadSettings) this.u;
                Runnable runnable = (Runnable) this.v;
                // Applies the priority, and the StrictMode policy when there is one, to the
                // current thread before running the wrapped task. A null policy leaves the
                // thread's existing policy in place.
                android.os.Process.setThreadPriority(settings.priority);
                StrictMode.ThreadPolicy threadPolicy = settings.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            case 21:
                Callable callable = (Callable) this.u;
                FutureHolder futureHolder = (FutureHolder) this.v;
                try {
                    // The callable's result completes the holder's future. Any Exception it throws
                    // fails the future instead of propagating, while non-Exception throwables
                    // still escape.
                    Object result = callable.call();
                    ResolvableResult future = (TaskFuture) futureHolder.future;
                    int mode = TaskFuture.mode;
                    future.complete(result);
                } catch (Exception e) {
                    ResolvableResult future = (TaskFuture) futureHolder.future;
                    int mode = TaskFuture.mode;
                    future.fail(e);
                }
                return;
            case 22:
                InMobiBanner.a((InMobiBanner) this.u, (Function0) this.v);
                return;
            case 23:
                B6.a((H1) this.u, (B6) this.v);
                return;
            case 24:
                G0.a((G0) this.u, (ApplicationExitInfo) this.v);
                return;
            case 25:
                Gb.a((Gb) this.u, this.v);
                return;
            case 26:
                Kb.a((Kb) this.u, (AdMetaInfo) this.v);
                return;
            case 27:
                Kb.a((Kb) this.u, (qb_2) this.v);
                return;
            case 28:
                Kb.a((Kb) this.u, (String) this.v);
                return;
            // Any selector not matched above ends here, so v must be an h1_2 for such a value.
            default:
                Kb.a((Kb) this.u, (h1_2) this.v);
                return;
        }
    }
}
