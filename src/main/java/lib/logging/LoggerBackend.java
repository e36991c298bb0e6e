package lib.logging;

/**
 *    desc   : 日志工厂的基类型
 */
public interface LoggerBackend {
}
