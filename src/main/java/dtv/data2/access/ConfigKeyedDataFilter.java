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
            T other = kept.get(result.getConfigKey());
            if (priority != null
                    && (other == null || priority > argPrioritizedConfigElements.get(other.getConfigElement()))) {
                kept.put(result.getConfigKey(), result);
            }
        }
        return kept.values();
    }
}
