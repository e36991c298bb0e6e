/*
 * Holds process-wide mutable session values in static fields; errorMessage starts empty, and the
 * others start null or false.
 */
package app.pelsafen.flow;

public class PelsafenState {

    public static String sessionId;

    public static String sessionToken;

    public static String errorMessage = "";

    public static boolean wishStarted;

    public static boolean faceVerified;

    public static boolean audioPlaying;
}
