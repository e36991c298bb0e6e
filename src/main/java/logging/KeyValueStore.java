/*
 * Contract for a string key-value store with single-entry get, put and remove, plus getting,
 * replacing and clearing the whole map.
 */
package logging;

import java.util.Map;

public interface KeyValueStore {

    String get(String keyName);
    void put(String keyName, String value);
    Map<String, String> getMap();

    void clear();
    void setMap(Map<String, String> map);
    void remove(String keyName);
}
