/*
 * Holds four fixed list-item bodies for the team and player selection list: two 64dp spacers, a
 * generic error row and a coming-soon row. Each is a static composable lambda built once and
 * handed out through a getter named after its key. Every body follows the same steps: null-check
 * the item scope, record source information, and ask the composer whether to run. It then either
 * draws its content between guarded trace calls or skips to the end of its group. No body reads
 * its item scope or any other input, so each call renders the same content.
 */
package com.vellazo.base_contest_list_components.team_and_player_selection;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import com.vellazo.core.designsystem.component.contests.MatchupsComingSoonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ErrorsKt;

public final class ComposableSingletons$TeamAndPlayerSelectionScreenKt {
    /**
     * Callers reach the four getters through this single instance.
     */
    public static final ComposableSingletons$TeamAndPlayerSelectionScreenKt INSTANCE = new ComposableSingletons$TeamAndPlayerSelectionScreenKt();

    // 64dp spacer list item
    private static Function3<LazyItemScope, Composer, Integer, Unit> spacerItem = (Function3) ComposableLambdaKt.composableLambdaInstance(-2106744684,
            false, (Function3<LazyItemScope, Composer, Integer, Unit>) (itemScope, composer, changedBoxed) -> {
        // The third argument arrives boxed; unboxing gives the change bitmask used by the skip
        // check and the trace call.
        int changed = (int) changedBoxed;
        // Fails immediately if the list passes a null item scope, even though the body never uses
        // it.
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        ComposerKt.sourceInformation(composer, "C574@23003L41:TeamAndPlayerSelectionScreen.kt#oq30bf");
        // With changed = 16, 16 & 0x11 is 16, so the first argument is false and the low bit is 0,
        // letting the composer skip; with changed = 17 the masked value is 17, so the body runs.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // The start and end trace calls each check whether a trace is running, so events
                // are only recorded while tracing is active.
                ComposerKt.traceEventStart(-2106744684, changed, -1,
                        "com.vellazo.base_contest_list_components.team_and_player_selection.ComposableSingletons$TeamAndPlayerSelectionScreenKt.lambda$-2106744684.<anonymous> (TeamAndPlayerSelectionScreen.kt:574)");
            }
            // Sets only a 64dp height, so the spacer adds vertical space between items.
            SpacerKt.Spacer(SizeKt.height_3ABfNKs((Modifier) Modifier.Companion, Dp.constructor_impl(64)), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the composer keeps the spacer from the last composition instead of
            // running the body again.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });

    // 64dp spacer list item
    private static Function3<LazyItemScope, Composer, Integer, Unit> secondSpacerItem = (Function3) ComposableLambdaKt.composableLambdaInstance(1883119054,
            false, (Function3<LazyItemScope, Composer, Integer, Unit>) (itemScope, composer, changedBoxed) -> {
        int changed = (int) changedBoxed;
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // Same body as spacerItem apart from its key and recorded source location, so editing one
        // spacer leaves the other unchanged.
        ComposerKt.sourceInformation(composer, "C659@26528L41:TeamAndPlayerSelectionScreen.kt#oq30bf");
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1883119054, changed, -1,
                        "com.vellazo.base_contest_list_components.team_and_player_selection.ComposableSingletons$TeamAndPlayerSelectionScreenKt.lambda$1883119054.<anonymous> (TeamAndPlayerSelectionScreen.kt:659)");
            }
            SpacerKt.Spacer(SizeKt.height_3ABfNKs((Modifier) Modifier.Companion, Dp.constructor_impl(64)), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });

    // Generic error list item
    private static Function3<LazyItemScope, Composer, Integer, Unit> errorItem = (Function3) ComposableLambdaKt.composableLambdaInstance(1488715215,
            false, (Function3<LazyItemScope, Composer, Integer, Unit>) (itemScope, composer, changedBoxed) -> {
        int changed = (int) changedBoxed;
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        ComposerKt.sourceInformation(composer, "C664@26700L183:TeamAndPlayerSelectionScreen.kt#oq30bf");
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1488715215, changed, -1,
                        "com.vellazo.base_contest_list_components.team_and_player_selection.ComposableSingletons$TeamAndPlayerSelectionScreenKt.lambda$1488715215.<anonymous> (TeamAndPlayerSelectionScreen.kt:664)");
            }
            // The message is fixed text with 32dp padding on all four sides; this lambda receives
            // no error details, so every failure shows the same row.
            ErrorsKt.SingleLineError_T042LqI(PaddingKt.padding_3ABfNKs((Modifier) Modifier.Companion,
                    Dp.constructor_impl(32)), null, 0L, "Oops, something went wrong, please try again later!", null,
                    composer, 3078, 22);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });

    // "Coming soon" list item shown when there is nothing to list
    private static Function3<LazyItemScope, Composer, Integer, Unit> comingSoonItem = (Function3) ComposableLambdaKt.composableLambdaInstance(-906080555,
            false, (Function3<LazyItemScope, Composer, Integer, Unit>) (itemScope, composer, changedBoxed) -> {
        int changed = (int) changedBoxed;
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        ComposerKt.sourceInformation(composer, "C674@27113L325:TeamAndPlayerSelectionScreen.kt#oq30bf");
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-906080555, changed, -1,
                        "com.vellazo.base_contest_list_components.team_and_player_selection.ComposableSingletons$TeamAndPlayerSelectionScreenKt.lambda$-906080555.<anonymous> (TeamAndPlayerSelectionScreen.kt:674)");
            }
            // Fills the available space and then insets the content 32dp, so the coming-soon
            // content sits clear of the list edges; the prompt string is fixed.
            MatchupsComingSoonKt.MatchupsComingSoon(PaddingKt.padding_3ABfNKs(SizeKt.fillMaxSize$default((Modifier) Modifier.Companion,
                    0.0F, 1, null), Dp.constructor_impl(32)), null, null, "Continue exploring the app", composer, 3126,
                    4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });

    /**
     * Each getter returns the lambda whose key matches the number in its name, with a leading
     * underscore standing for the minus sign; this one returns spacerItem, key -2106744684.
     */
    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda$_2106744684$base_contest_list_components_release() {
        return spacerItem;
    }

    /**
     * Returns comingSoonItem, key -906080555. The getter order differs from the field order, so
     * match getters to lambdas by key, not position.
     */
    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda$_906080555$base_contest_list_components_release() {
        return comingSoonItem;
    }

    /**
     * Returns errorItem, key 1488715215.
     */
    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda$1488715215$base_contest_list_components_release() {
        return errorItem;
    }

    /**
     * Returns secondSpacerItem, not spacerItem, although both draw the same 64dp gap.
     */
    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda$1883119054$base_contest_list_components_release() {
        return secondSpacerItem;
    }
}
