/*
 * Creates asynchronous Handler instances, and once at object initialisation one for the main
 * looper, kept in a nullable holder. createHandler chooses its route by API level, so callers get
 * a handler that is marked async wherever the platform exposes a way to do so.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

/** Вспомогательные механизмы для обработчиков сообщений. */
object MainHandlers {
    // Обработчик главного потока; null, если создать его не удалось
    private val sMainHandlerHolder: MainHandlerHolder? = try {
        // Any Throwable from createHandler, including a reflection failure on API 28+, becomes a
        // null holder instead of failing object initialisation.
        Result.success(
            MainHandlerHolder(
                createHandler(Looper.getMainLooper())
            )
        )
    } catch (t: Throwable) {
        Result.failure<MainHandlerHolder>(t)
    }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // createAsync is a public static factory from API 28, so it is invoked reflectively
            // with a null receiver.
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        } else {
            try {
                val constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
                // The third argument true marks the handler async; only NoSuchMethodException
                // falls back to a plain handler, and other reflection errors propagate to the
                // caller.
                constructor.newInstance(looper, null, true)
            } catch (ex: NoSuchMethodException) {
                // fallback to a normal handler
                Handler(looper)
            }

        }
    }
}
