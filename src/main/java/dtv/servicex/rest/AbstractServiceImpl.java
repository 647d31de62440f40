/*
 * Copies each URI query parameter into a parameter map; a name given more than once keeps only its
 * first value.
 */
package dtv.servicex.rest;

import java.util.Map;

import javax.ws.rs.core.UriInfo;

public abstract class AbstractServiceImpl {
    protected void addUriParameters(Map<String, Object> argParams, UriInfo argUriInfo) {
        argUriInfo.getQueryParameters().forEach((name, values) -> argParams.put(name, values.get(0)));
    }
}
