/*
 * Consumer type that DataFactory accepts to receive query rows one at a time.
 */
package dtv.data2.access;

import java.util.function.Consumer;

public interface ResultConsumer<T> extends Consumer<T> {
}
