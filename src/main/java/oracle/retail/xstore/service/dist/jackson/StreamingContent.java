/*
 * Streams items as a JSON array into a JAX-RS response. write opens a Jackson generator on the
 * output stream, and writeTo then pushes each item, which is serialized at once instead of being
 * collected first. Implementations supply only writeTo.
 */
package oracle.retail.xstore.service.dist.jackson;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.function.Consumer;

import javax.ws.rs.core.StreamingOutput;

public interface StreamingContent<T> extends StreamingOutput {
    ObjectMapper MAPPER = new ObjectMapper();

    void writeTo(Consumer<T> argConsumer);

    @Override
    default void write(OutputStream argOutput) throws IOException {
        try (JsonGenerator generator = MAPPER.getFactory().createGenerator(argOutput)) {
            generator.writeStartArray();
            writeTo(item -> {
                try {
                    generator.writeObject(item);
                } catch (IOException ex) {
                    // Consumer cannot throw checked exceptions, so a write failure is wrapped and
                    // unwinds out of writeTo.
                    throw new UncheckedIOException(ex);
                }
            });
            generator.writeEndArray();
        }
    }
}
