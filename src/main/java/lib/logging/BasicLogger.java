package lib.logging;

/**
 *    desc   : 日志接口的基类型
 */
public interface BasicLogger {
}
