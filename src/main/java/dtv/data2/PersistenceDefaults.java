/*
 * Builds the config-element priority map once, from the comma-separated tenders.configElements
 * system property, with earlier entries ranked higher.
 */
package dtv.data2;

import java.util.HashMap;
import java.util.Map;

public class PersistenceDefaults implements IPersistenceDefaults {
    private final Map<String, Integer> _prioritizedConfigElements = new HashMap<>();

    public PersistenceDefaults() {
        String[] elements = System.getProperty("tenders.configElements", "STORE_101,EAST,*").split(",");
        for (int i = 0; i < elements.length; i++) {
            // Priority counts down from the list length, so the default STORE_101, EAST, * gives
            // 3, 2 and 1. A repeated name keeps its later, lower value.
            _prioritizedConfigElements.put(elements[i].trim(), elements.length - i);
        }
    }

    @Override
    public Map<String, Integer> getPrioritizedConfigElements() {
        return _prioritizedConfigElements;
    }
}
