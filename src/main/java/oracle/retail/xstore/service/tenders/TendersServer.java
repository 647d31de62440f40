/*
 * Starts the tenders REST service with Jersey on the JDK built-in HTTP server. start registers the
 * resource class and Jackson JSON support, binds the service, mapper and persistence-default
 * classes for injection, and adds a converter so Instant parameters parse from ISO-8601 text. It
 * returns a server that is already listening.
 */
package oracle.retail.xstore.service.tenders;

import com.sun.net.httpserver.HttpServer;

import dtv.data2.IPersistenceDefaults;
import dtv.data2.PersistenceDefaults;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.net.URI;
import java.time.Instant;

import javax.ws.rs.ext.ParamConverter;
import javax.ws.rs.ext.ParamConverterProvider;

import oracle.retail.xstore.service.tenders.impl.TenderMapper;
import oracle.retail.xstore.service.tenders.impl.TenderUserSettingsMapper;
import oracle.retail.xstore.service.tenders.impl.TendersService;
import oracle.retail.xstore.service.tenders.impl.TendersServiceResource;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.glassfish.hk2.utilities.binding.AbstractBinder;
import org.glassfish.jersey.jackson.JacksonFeature;
import org.glassfish.jersey.jdkhttp.JdkHttpServerFactory;
import org.glassfish.jersey.server.ResourceConfig;

public class TendersServer {
    private static final Logger LOG = LogManager.getLogger(TendersServer.class);

    public static void main(String[] args) {
        // The port comes from the tenders.port system property and defaults to 8080; 0 lets the
        // system choose a free port.
        HttpServer server = start(Integer.getInteger("tenders.port", 8080));
        LOG.info("Tenders service at http://localhost:{}/api/v22/tenders", server.getAddress().getPort());
    }

    public static HttpServer start(int argPort) {
        ResourceConfig config = new ResourceConfig(TendersServiceResource.class, JacksonFeature.class);
        config.register(new AbstractBinder() {
            @Override
            protected void configure() {
                // Each binding tells HK2 which class to inject wherever the resource or the
                // service asks for that type.
                bind(TendersServiceImpl.class).to(TendersService.class);
                bindAsContract(TenderMapper.class);
                bindAsContract(TenderUserSettingsMapper.class);
                // The priority map that consumers receive therefore comes from the
                // tenders.configElements system property.
                bind(PersistenceDefaults.class).to(IPersistenceDefaults.class);
            }
        });
        config.register(new ParamConverterProvider() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> ParamConverter<T> getConverter(Class<T> argType, Type argGenericType, Annotation[] argAnnotations) {
                // Returning null for non-Instant types leaves them to Jersey's other converters.
                return (argType != Instant.class) ? null : (ParamConverter<T>) new ParamConverter<Instant>() {
                    @Override
                    public Instant fromString(String argValue) {
                        // Instant.parse accepts ISO-8601 instants ending in Z and throws
                        // DateTimeParseException on any other text.
                        return (argValue == null) ? null : Instant.parse(argValue);
                    }

                    @Override
                    public String toString(Instant argValue) {
                        return argValue.toString();
                    }
                };
            }
        });
        // createHttpServer starts the server before returning; callers read the real port from
        // getAddress.
        return JdkHttpServerFactory.createHttpServer(URI.create("http://localhost:" + argPort + "/"), config);
    }
}
