package app.cards;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.ExceptionsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SaveImageToFileAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final File file;

    public SaveImageToFileAction(Bitmap bitmap, File file, Continuation continuation) {
        super(2, continuation);
        this.file = file;
        this.bitmap = bitmap;
    }

    /** The form ShareImageJob calls: a write that run() does at once, with no coroutine around it. */
    public SaveImageToFileAction(Bitmap bitmap, File file) {
        this(bitmap, file, null);
    }

    /** Writes the bitmap on the calling thread; the result is that of invokeSuspend. */
    public final Object run() {
        return invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        File file = this.file;
        return new SaveImageToFileAction(this.bitmap, file, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call creates a fresh instance bound to the given continuation and runs it from the
        // start.
        return ((SaveImageToFileAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // FileOutputStream truncates an existing file at this path; the stream is closed on every path.
        try (FileOutputStream fileOutputStream = new FileOutputStream(this.file)) {
            // PNG is lossless, so Android ignores the quality value of 100 for this format.
            this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            return Unit.INSTANCE;
        } catch (Exception e) {
            // Any failure while opening, compressing or writing is logged under the tag
            // "saveImageToFile". The result is then Log.e's Integer rather than Unit.
            return Integer.valueOf(Log.e("saveImageToFile", ExceptionsKt.stackTraceToString(e)));
        }
    }
}
