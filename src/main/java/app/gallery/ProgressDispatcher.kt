/*
 * Bridges download callbacks to PreviewHDActivity for kind 0 or to PreviewLiveActivity for any
 * other kind. Each callback is launched in the host's coroutine scope instead of running inline in
 * the caller. Both paths pass the same counts, task and onComplete, so only the UI handler
 * differs.
 */
package app.gallery

import app.model.WallpaperAsset
import app.util.ProgressListener
import com.prisanex.background.ui.PreviewHDActivity
import com.prisanex.background.ui.PreviewLiveActivity
import kotlinx.coroutines.launch
import base.BaseActivity

class ProgressDispatcher(
    private val host: BaseActivity,
    private val task: WallpaperAsset,
    private val onComplete: (() -> Unit)?,
    private val onStart: (() -> Unit)?,
    private val kind: Int
) : ProgressListener {
    /**
     * 任务开始时回调，在宿主 Activity 的协程作用域中执行 [onStart]。
     */
    override fun startTask() {
        when (kind) {
            0 -> {
                // The host must match kind; otherwise this cast throws ClassCastException.
                val activity = host as PreviewHDActivity
                activity.scope.launch { CallbackInvokeLambda(onStart).invoke() }
            }
            else -> {
                val activity = host as PreviewLiveActivity
                activity.scope.launch { RunCallbackCoroutine(onStart).invoke() }
            }
        }
    }

    /**
     * 接收下载进度变化。
     *
     * 流程：
     * 1. 在宿主 Activity 的协程作用域中更新进度 UI；
     * 2. 当 [finished] 为 `true` 时触发 [onComplete] 回调。
     */
    override fun reportProgress(current: Long, total: Long, finished: Boolean) {
        when (kind) {
            0 -> {
                val activity = host as PreviewHDActivity
                // Each report launches its own coroutine, so how reports are ordered and run
                // depends on the scope's dispatcher.
                activity.scope.launch { UpdateProgressLambda(current, total, finished, activity, task, onComplete).invoke() }
            }
            else -> {
                val activity = host as PreviewLiveActivity
                activity.scope.launch { updateProgress(current, total, finished, activity, task, onComplete) }
            }
        }
    }
}
