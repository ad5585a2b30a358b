/*
 * Runtime exception base that keeps the fragment it concerns alongside its message.
 */
package fragment

import androidx.fragment.app.Fragment

abstract class FragmentException(
    @JvmField val fragment: Fragment,
    message: String?
) : RuntimeException(message)
