package lib.logging;

/**
 *    desc   : 日志来源的基类型
 */
public interface SourceBackend {
}
