/*
 * Shows a crash screen for the error message and stack trace passed as intent extras. Each extra
 * falls back to "unKnown" when it is missing, and the Compose content renders both through
 * CrashInfoContent.
 */
package me.pelnelor.nowinnews;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.CrashInfoContent;

import kotlin.jvm.functions.Function2;

public final class CrashInfoActivity extends ComponentActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String errorMessage = getIntent().getStringExtra("extra_error_message");
        if (errorMessage == null) {
            errorMessage = "unKnown";
        }
        String errorStack = getIntent().getStringExtra("extra_error_stack");
        if (errorStack == null) {
            errorStack = "unKnown";
        }
        // The composable lambda is created with tracking enabled and receives this activity
        // together with both strings.
        ComponentActivityKt.setContent(this, null,
                (Function2) ComposableLambdaKt.composableLambdaInstance(-806056487, true,
                        new CrashInfoContent(this, errorMessage, errorStack, 1)));
    }
}
