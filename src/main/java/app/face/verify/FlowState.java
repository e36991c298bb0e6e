package app.face.verify;

/**
 * Enum representing the verification flow state machine.
 */
public enum FlowState {
    INIT,
    FACE_CAPTURING,
    PAUSE,
    FACE_CAPTURING_DARK,
    FACE_CAPTURED,
    FACE_COMPLETED,
    UPLOADING,
    UPLOADED,
    FAILED,
    PHOTINUS,
    RET
}
