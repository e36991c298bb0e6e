package lib.logging;

/**
 *    desc   : 日志标记
 */
public interface LogMarker {
}
