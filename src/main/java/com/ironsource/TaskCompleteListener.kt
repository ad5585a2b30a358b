package com.ironsource

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/** 0 the end of the in-app review flow (nothing follows it); 8 a media-listener event. */
class TaskCompleteListener<T>(private val target: Any?, private val kind: Int) : OnCompleteListener<T>, (Any?) -> Unit {
    /**
     * No kind inspects the task result.
     */
    override fun onComplete(task: Task<T>) {
        when (kind) {
            0 -> {
            }
        }
    }

    /**
     * The argument is ignored.
     */
    override fun invoke(listener: Any?) {
    }
}
