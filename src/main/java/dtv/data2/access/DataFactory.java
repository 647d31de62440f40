/*
 * Runs named SQL from queries.properties against one JDBC database and maps each row to a model.
 * The static initializer loads the queries and runs tenders.sql before any query can run.
 * getObjectByQueryNoThrow turns :name placeholders into bound parameters, uses a fresh connection
 * for each call and maps rows through toModel, which runs two nested queries for each tender.
 * getObjectById wraps it for single lookups.
 */
package dtv.data2.access;

import dtv.xst.dao.tnd.ITender;
import dtv.xst.dao.tnd.ITenderOptions;
import dtv.xst.dao.tnd.ITenderUserSettings;
import dtv.xst.dao.tnd.TenderId;
import dtv.xst.dao.tnd.TenderModel;
import dtv.xst.dao.tnd.TenderOptionsModel;
import dtv.xst.dao.tnd.TenderUserSettingsModel;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DataFactory {
    /**
     * DB_CLOSE_DELAY=-1 keeps the H2 in-memory database alive after its last connection closes.
     * Every query opens and closes its own connection, so without it the seeded data would be lost
     * once the initializer's connection closed.
     */
    private static final String JDBC_URL = System.getProperty("tenders.jdbcUrl", "jdbc:h2:mem:tenders;DB_CLOSE_DELAY=-1");
    /**
     * Matches named placeholders such as :argTenderId; the captured word is the key looked up in
     * the parameter map.
     */
    private static final Pattern PARAMETER = Pattern.compile(":(\\w+)");
    private static final IQueryKey<ITender> TENDER_BY_ID = new QueryKey<>("TenderId", ITender.class);
    private static final IQueryKey<ITenderOptions> TENDER_OPTIONS = new QueryKey<>("TENDER_OPTIONS", ITenderOptions.class);
    private static final IQueryKey<String> TENDER_AVAIL_CODES = new QueryKey<>("TENDER_AVAIL_CODES", String.class);
    private static final Properties QUERIES = new Properties();

    static {
        try (InputStream queries = DataFactory.class.getResourceAsStream("/queries.properties");
             Connection connection = DriverManager.getConnection(JDBC_URL)) {
            QUERIES.load(queries);
            // Any failure here leaves the class uninitialized, so each later use of DataFactory
            // fails as well.
            connection.createStatement().execute("RUNSCRIPT FROM 'classpath:/tenders.sql'");
        } catch (IOException | SQLException ex) {
            throw new ExceptionInInitializerError(ex);
        }
    }

    private DataFactory() {
    }

    public static ITender getObjectById(TenderId argId) {
        // Map.of rejects null values, so a TenderId holding null fails with NullPointerException
        // before any query runs.
        List<ITender> found = getObjectByQueryNoThrow(TENDER_BY_ID, Map.of("argTenderId", argId.getTenderId()));
        if (found.isEmpty()) {
            throw new ObjectNotFoundException("No tender with the id " + argId.getTenderId());
        }
        return found.get(0);
    }

    @SuppressWarnings("unchecked")
    public static <T> IQueryResultList<T> getObjectByQueryNoThrow(IQueryKey<T> argKey, Map<String, Object> argParams) {
        // An optional "ResultSetConsumer" entry switches to streaming: each row goes to the
        // consumer as it is read, and the returned list stays empty.
        ResultConsumer<T> consumer = (ResultConsumer<T>) argParams.get("ResultSetConsumer");
        QueryResultList<T> results = new QueryResultList<>();
        List<Object> values = new ArrayList<>();
        Matcher matcher = PARAMETER.matcher(QUERIES.getProperty(argKey.getName()));
        StringBuilder sql = new StringBuilder();
        while (matcher.find()) {
            Object value = argParams.get(matcher.group(1));
            // A Collection expands to one ? per element, while anything else, including null or an
            // absent key, binds as one value. For example, :codes with [A, B] becomes "?, ?" and
            // binds A then B. An empty collection writes no placeholder.
            Collection<?> expanded = (value instanceof Collection) ? (Collection<?>) value : Collections.singletonList(value);
            values.addAll(expanded);
            matcher.appendReplacement(sql, String.join(", ", Collections.nCopies(expanded.size(), "?")));
        }
        matcher.appendTail(sql);
        // Each call opens its own connection, so the nested tender queries in toModel run on other
        // connections while this result set is still open.
        try (Connection connection = DriverManager.getConnection(JDBC_URL);
             PreparedStatement statement = connection.prepareStatement(sql.toString())) {
            for (int i = 0; i < values.size(); i++) {
                statement.setObject(i + 1, values.get(i));
            }
            ResultSet rows = statement.executeQuery();
            while (rows.next()) {
                T result = argKey.getResultClass().cast(toModel(argKey.getResultClass(), rows));
                if (consumer != null) {
                    consumer.accept(result);
                } else {
                    results.add(result);
                }
            }
        } catch (SQLException ex) {
            // Database errors leave the method as an unchecked IllegalStateException that names
            // the query.
            throw new IllegalStateException("Query " + argKey.getName() + " failed", ex);
        }
        return results;
    }

    /**
     * Picks the model by the requested result class. String reads only the first column, and any
     * class other than String, ITenderOptions and ITenderUserSettings builds a TenderModel.
     */
    private static Object toModel(Class<?> argType, ResultSet argRow) throws SQLException {
        if (argType == String.class) {
            return argRow.getString(1);
        }
        if (argType == ITenderOptions.class) {
            return new TenderOptionsModel(argRow.getString("tndr_id"), argRow.getString("config_element"),
                    argRow.getDate("effective_date"), argRow.getDate("expr_date"));
        }
        if (argType == ITenderUserSettings.class) {
            return new TenderUserSettingsModel(argRow.getString("tndr_id"), argRow.getString("group_id"),
                    argRow.getString("usage_code"), argRow.getString("entry_mthd_code"),
                    argRow.getString("config_element"), argRow.getBigDecimal("min_accept_amt"),
                    argRow.getBigDecimal("max_accept_amt"));
        }
        String tenderId = argRow.getString("tndr_id");
        Map<String, Object> params = Map.of("argTenderId", tenderId);
        // The tender gets every row TENDER_OPTIONS returns for its id; no config-element filtering
        // happens here.
        return new TenderModel(tenderId, argRow.getBoolean("disabled_flag"),
                getObjectByQueryNoThrow(TENDER_AVAIL_CODES, params), getObjectByQueryNoThrow(TENDER_OPTIONS, params));
    }

    private static class QueryResultList<T> extends ArrayList<T> implements IQueryResultList<T> {
    }
}
