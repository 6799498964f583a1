/*
 * Handles any uncaught exception by launching CrashInfoActivity with the error message and full
 * stack trace as extras, then killing the process.
 */
package crash

import android.app.Application
import android.content.Intent
import android.os.Process

import me.pelnelor.nowinnews.CrashInfoActivity

/**
 * The uncaught-exception handler NinApplication installs: it opens the crash screen with the
 * exception's message and stack trace, then ends the app's process.
 */
object CrashHandler : Thread.UncaughtExceptionHandler {
    /**
     * Must be assigned before any uncaught exception reaches this handler, or reading it throws.
     */
    lateinit var application: Application

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        // NEW_TASK is required because the activity is started from an application context, not an
        // Activity.
        val intent = Intent(application, CrashInfoActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .putExtra("extra_error_message", throwable.message)
            .putExtra("extra_error_stack", throwable.stackTraceToString())
        application.startActivity(intent)
        Process.killProcess(Process.myPid())
    }
}
