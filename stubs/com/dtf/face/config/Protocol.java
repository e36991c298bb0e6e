// Stand-in for the Alibaba Cloud face SDK (Protocol): the check protocol the init call returns (JSON of a ProtocolContent).
package com.dtf.face.config;

import com.alibaba.fastjson.JSON;

public class Protocol {

    public String content;
    public ProtocolContent protocolContent;
    public String extParams;

    public void parse(String content) {
        protocolContent = content == null ? null : JSON.parseObject(content, ProtocolContent.class);
    }

    public void parseExtParams(String extParams) {
        this.extParams = extParams;
    }

    public boolean isValid() {
        return protocolContent != null;
    }
}

