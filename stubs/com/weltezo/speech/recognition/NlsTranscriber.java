// Stand-in for the Alibaba NLS real-time transcription service (vendor service, no SDK in the app): there is no
// speech service here, so sentences handed to recognize() are passed on as the service's recognised text.
package com.weltezo.speech.recognition;

public final class NlsTranscriber {

    private static volatile IRecognitionResultListener listener;

    private NlsTranscriber() {
    }

    static void start(IRecognitionResultListener resultListener) {
        listener = resultListener;
    }

    static void stop(IRecognitionResultListener resultListener) {
        if (listener == resultListener) {
            listener = null;
        }
    }

    /** A sentence the service recognised. */
    public static void recognize(String sentence) {
        IRecognitionResultListener current = listener;
        if (current != null) {
            current.onRecognitionResult(sentence);
        }
    }
}
