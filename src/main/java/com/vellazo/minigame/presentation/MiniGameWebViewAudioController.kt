/*
 * Controls sound inside the game's WebView by injecting a page script and then calling the
 * functions that script defines on window. install registers the script to run at document start
 * on any origin, where the WebView supports it, so the script can wrap the AudioContext
 * constructors before the game creates contexts. injectFallback evaluates the same script in the
 * page already loaded, and the script's installed flag makes a second run do nothing. pause and
 * resume only call the page functions, and the page tracks what to restore. Like other WebView
 * calls, these belong on the thread that owns the WebView.
 */
package com.vellazo.minigame.presentation

import android.webkit.WebView
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature

internal object MiniGameWebViewAudioController {
    /**
     * When DOCUMENT_START_SCRIPT is unsupported nothing is registered, and the script reaches a
     * page only through injectFallback.
     */
    fun install(webView: WebView) {
        if (WebViewFeature.isFeatureSupported(WebViewFeature.DOCUMENT_START_SCRIPT)) {
            // The origin rule "*" matches every origin. The script runs before the page's own
            // scripts in each matching document, which is what lets it record every AudioContext
            // the game constructs.
            WebViewCompat.addDocumentStartJavaScript(
                webView,
                AUDIO_CONTROL_SCRIPT,
                setOf("*"),
            )
        }
    }

    /**
     * Contexts the game built before this call are never tracked, because only contexts made
     * through the wrapped constructor are remembered. Audio and video elements are still covered,
     * because pause queries the DOM on every call.
     */
    fun injectFallback(webView: WebView) {
        webView.evaluateJavascript(AUDIO_CONTROL_SCRIPT, null)
    }

    /**
     * The && guard makes this a no-op when the script was never installed in the current page, and
     * the null callback discards the result.
     */
    fun pause(webView: WebView) {
        webView.evaluateJavascript(
            "window.__lucraMiniGamePauseAudio && window.__lucraMiniGamePauseAudio();",
            null,
        )
    }

    /**
     * Meant to follow pause: called without an earlier pause, it finds empty lists, restarts
     * nothing and only dispatches focus, pageshow and visibilitychange. Contexts that were not
     * running at pause time are not in the suspended list, so they stay as they were.
     */
    fun resume(webView: WebView) {
        webView.evaluateJavascript(
            "window.__lucraMiniGameResumeAudio && window.__lucraMiniGameResumeAudio();",
            null,
        )
    }
}

/**
 * The installed flag makes repeated injection into one page harmless, so install and
 * injectFallback can both run. Each pause rebuilds its lists, remembering only media that were
 * playing and contexts that were running, and notes the elements it muted itself. Resume restarts
 * just those and unmutes only the elements the pause muted. Rejected play, suspend and resume
 * promises are swallowed, and the dispatched
 * blur, pagehide and visibilitychange events let the game's own listeners react.
 */
private const val AUDIO_CONTROL_SCRIPT = """
    (function() {
        if (window.__lucraMiniGameAudioControlInstalled) return;
        window.__lucraMiniGameAudioControlInstalled = true;

        var contexts = [];
        var suspendedContexts = [];
        var playingMedia = [];
        var unmutedMedia = [];

        function rememberContext(context) {
            if (contexts.indexOf(context) === -1) contexts.push(context);
            return context;
        }

        function wrapAudioContext(name) {
            var OriginalAudioContext = window[name];
            if (!OriginalAudioContext || OriginalAudioContext.__lucraMiniGameWrapped) return;

            var WrappedAudioContext = function() {
                var args = Array.prototype.slice.call(arguments);
                var BoundAudioContext = Function.prototype.bind.apply(
                    OriginalAudioContext,
                    [null].concat(args)
                );
                return rememberContext(new BoundAudioContext());
            };

            WrappedAudioContext.prototype = OriginalAudioContext.prototype;
            WrappedAudioContext.__lucraMiniGameWrapped = true;
            window[name] = WrappedAudioContext;
        }

        wrapAudioContext('AudioContext');
        wrapAudioContext('webkitAudioContext');

        window.__lucraMiniGamePauseAudio = function() {
            playingMedia = [];
            Array.prototype.forEach.call(document.querySelectorAll('audio, video'), function(media) {
                if (!media.paused && !media.ended) playingMedia.push(media);
                if (!media.muted) unmutedMedia.push(media);
                media.muted = true;
                try { media.pause(); } catch (e) {}
            });

            suspendedContexts = [];
            contexts.forEach(function(context) {
                if (context && context.state === 'running') {
                    suspendedContexts.push(context);
                    try {
                        var result = context.suspend();
                        if (result && result.catch) result.catch(function() {});
                    } catch (e) {}
                }
            });

            try { window.dispatchEvent(new Event('blur')); } catch (e) {}
            try { window.dispatchEvent(new Event('pagehide')); } catch (e) {}
            try { document.dispatchEvent(new Event('visibilitychange')); } catch (e) {}
        };

        window.__lucraMiniGameResumeAudio = function() {
            Array.prototype.forEach.call(document.querySelectorAll('audio, video'), function(media) {
                if (unmutedMedia.indexOf(media) !== -1) media.muted = false;
            });

            playingMedia.forEach(function(media) {
                try {
                    if (unmutedMedia.indexOf(media) !== -1) media.muted = false;
                    var result = media.play();
                    if (result && result.catch) result.catch(function() {});
                } catch (e) {}
            });
            playingMedia = [];
            unmutedMedia = [];

            suspendedContexts.forEach(function(context) {
                try {
                    var result = context.resume();
                    if (result && result.catch) result.catch(function() {});
                } catch (e) {}
            });
            suspendedContexts = [];

            try { window.dispatchEvent(new Event('focus')); } catch (e) {}
            try { window.dispatchEvent(new Event('pageshow')); } catch (e) {}
            try { document.dispatchEvent(new Event('visibilitychange')); } catch (e) {}
        };
    })();
"""
