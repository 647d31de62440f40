/*
 * Unchecked exception thrown when a lookup by id finds no row.
 */
package dtv.data2.access;

public class ObjectNotFoundException extends RuntimeException {
    public ObjectNotFoundException(String argMessage) {
        super(argMessage);
    }
}
