/*
 * Turns a stream of one item type into another by applying the mapper to each source item as it is
 * written. Items keep their source order, and nothing is buffered.
 */
package oracle.retail.xstore.service.dist.jackson;

import java.util.function.Consumer;
import java.util.function.Function;

public class StreamingContentAdapter<S, T> implements StreamingContent<T> {
    private final StreamingContent<S> _source;
    private final Function<S, T> _mapper;

    public StreamingContentAdapter(StreamingContent<S> argSource, Function<S, T> argMapper) {
        _source = argSource;
        _mapper = argMapper;
    }

    @Override
    public void writeTo(Consumer<T> argConsumer) {
        _source.writeTo(item -> argConsumer.accept(_mapper.apply(item)));
    }
}
