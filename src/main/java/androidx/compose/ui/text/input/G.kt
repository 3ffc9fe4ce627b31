package androidx.compose.ui.text.input

import android.view.Choreographer
import java.util.concurrent.Executor

// Runs each submitted task on the next frame callback.
class G(@JvmField val choreographer: Choreographer) : Executor {
    override fun execute(command: Runnable?) {
        // Nothing runs immediately; the command waits for the next frame.
        choreographer.postFrameCallback { command?.run() }
    }
}
