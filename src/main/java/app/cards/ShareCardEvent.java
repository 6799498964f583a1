/*
 * Event value carrying what a share needs: a context, an optional bitmap and a target file path.
 * equals, hashCode and toString all cover the three fields, so two events are equal only when all
 * of them match.
 */
package app.cards;

import android.content.Context;
import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

import ui.compose.Strings;

public final class ShareCardEvent extends CardEvent {
    public final Bitmap bitmap;
    public final Context context;
    public final String filePath;

    public ShareCardEvent(Context context, Bitmap bitmap, String filePath) {
        // Context and filePath are rejected when null; the bitmap may be null, and equals and
        // hashCode both allow for that.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        this.context = context;
        this.bitmap = bitmap;
        this.filePath = filePath;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShareCardEvent)) {
            return false;
        }
        ShareCardEvent shareCardEvent = (ShareCardEvent) other;
        // The context is part of equality too, so events from different contexts differ even with
        // the same bitmap and path.
        if (!Intrinsics.areEqual(this.context, shareCardEvent.context) || !Intrinsics.areEqual(this.bitmap, shareCardEvent.bitmap) || !Intrinsics.areEqual(this.filePath, shareCardEvent.filePath)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (context·31 + bitmap)·31 + filePath, with a null bitmap contributing 0.
        int hashCode = this.context.hashCode() * 31;
        Bitmap bitmap = this.bitmap;
        return this.filePath.hashCode() + ((hashCode + (bitmap == null ? 0 : bitmap.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return Strings.concat(new StringBuilder("ShareCardEvent(context=").append(this.context).append(", bitmap=").append(this.bitmap).append(", filePath="), this.filePath, ")");
    }
}
