package feedback

import android.content.Context
import android.widget.Toast

/** Short messages to the user. */
object Messages {
    /** Shows [text] in a short toast. */
    @JvmStatic
    fun showMessage(context: Context, text: String) = Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}
