// Stand-in for the Alibaba Cloud face SDK (RecordLevel): log levels of the SDK event log.
package com.dtf.face.log;

public enum RecordLevel {
    LOG_DEBUG, LOG_INFO, LOG_ERROR
}

