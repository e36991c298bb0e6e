/*
 * Contract pairing a name with a SourceBackend, each exposed through its own getter.
 */
package logging;

import lib.logging.SourceBackend;

public interface LoggerSource {

    SourceBackend getBackend();

    String getName();
}
