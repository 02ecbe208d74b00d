/*
 * Holds ready-made composable lambdas, each rendering the text field in one fixed sample
 * configuration with a no-op onValueChange, so typing changes nothing. The samples cover plain
 * text with a hint, an empty password field, a filled password field, an error state and a tall
 * multi-line box. As vals of an object, each lambda is created once and reused.
 */
package com.vellazo.core.designsystem.component.text

import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

public object ComposableSingletonsTextFieldKt {
    internal val `lambda$-1431027275`: @Composable () -> Unit = {
        LucraTextField(
            Modifier.fillMaxWidth(),
            "Hello",
            "Hint Hint Hint",
            onValueChange = {}
        )
    }

    /**
     * Pairs an empty value with the password transformation, while the next lambda passes "Hello"
     * with the same transformation, so the two show the masked field with and without content.
     */
    internal val `lambda$953607135`: @Composable () -> Unit = {
        LucraTextField(
            Modifier.fillMaxWidth(),
            "",
            "Hint Hint Hint",
            visualTransformation = PasswordVisualTransformation(),
            onValueChange = {}
        )
    }

    internal val `lambda$-1684838212`: @Composable () -> Unit = {
        LucraTextField(
            Modifier.fillMaxWidth(),
            "Hello",
            "Hint Hint Hint",
            visualTransformation = PasswordVisualTransformation(),
            onValueChange = {}
        )
    }

    /**
     * Uses the same value and hint as the first lambda, so only error = true differs between them.
     */
    internal val `lambda$1802618487`: @Composable () -> Unit = {
        LucraTextField(
            Modifier.fillMaxWidth(),
            "Hello",
            "Hint Hint Hint",
            error = true,
            onValueChange = {}
        )
    }

    /**
     * Turns off singleLine, anchors the text TopStart inside a fixed 250.dp-tall box and swaps in
     * a 16.dp rounded border, giving the repeated long sentence room to wrap over several lines.
     */
    internal val `lambda$2056338090`: @Composable () -> Unit = {
        LucraTextField(
            Modifier
                .fillMaxWidth()
                .height(250.dp),
            "This is a long text. This is a long text. This is a long text. This is a long text. This is a long text.",
            "",
            singleLine = false,
            textAlignment = Alignment.TopStart,
            borderShape = RoundedCornerShape(16.dp),
            onValueChange = {}
        )
    }
}
