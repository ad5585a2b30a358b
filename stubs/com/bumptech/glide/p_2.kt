// Stand-in for Glide's RequestManager: the lifecycle it adds itself to.
package com.bumptech.glide

import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.LifecycleListener

abstract class p_2(@JvmField val v: Lifecycle) : LifecycleListener
