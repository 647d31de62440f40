/*
 * Keeps, for each config key, only the row whose config element has the highest priority, and
 * drops rows whose element has no priority. Survivors come back in the order their keys were first
 * seen.
 */
package dtv.data2.access;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class ConfigKeyedDataFilter {
    public <T extends IConfigKeyed> Collection<T> filterResults(Collection<T> argResults,
                                                                Map<String, Integer> argPrioritizedConfigElements) {
        Map<Object, T> kept = new LinkedHashMap<>();
        for (T result : argResults) {
            Integer priority = argPrioritizedConfigElements.get(result.getConfigElement());
            Object key = result.getConfigKey();
            T other = kept.get(key);
            // Strict greater-than keeps the earlier row on a tie. A kept row always has a
            // priority, so unboxing its lookup cannot meet null. Example: with {STORE_101=3, *=1},
            // the rows CASH@* then CASH@STORE_101 leave CASH@STORE_101.
            if (priority != null
                    && (other == null || priority > argPrioritizedConfigElements.get(other.getConfigElement()))) {
                kept.put(key, result);
            }
        }
        return kept.values();
    }
}
