// Stand-in for the Alibaba Cloud face SDK (ProtocolPayload): the verify content as sent.
package faceverify;

import com.dtf.face.network.model.Meta;

public class ProtocolPayload {

    public Meta data;
}

