/*
 * Checks that a thread running InvalidationTask over a ReferenceCleaner ends within two seconds
 * once it is interrupted.
 */
package tasks

import engine.ReferenceCleaner
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InvalidationTaskTest {
    @Test
    fun theReferenceCleanerEndsWhenItsThreadIsInterrupted() {
        // A daemon thread, so a task that ignored the interrupt could not keep the test JVM
        // running.
        val thread = Thread(InvalidationTask(ReferenceCleaner(), 11)).apply { isDaemon = true; start() }
        thread.interrupt()
        thread.join(2000)
        assertFalse(thread.isAlive)
    }
}
