/*
 * Looks up tenders and tender user settings through DataFactory and narrows config-keyed rows with
 * ConfigKeyedDataFilter. The filter uses the prioritized config elements that the injected
 * persistence defaults supply on each call. Single lookups run at once. The tender list is
 * returned as StreamingContent whose query runs only when writeTo is called, and each row passes
 * through validateTender to the caller's consumer. A missing tender or setting becomes a 404
 * NotFoundException. Other failures are logged and rethrown as a 500 InternalServerErrorException
 * whose body carries the cause's message.
 */
package oracle.retail.xstore.service.tenders;

import dtv.data2.IPersistenceDefaults;
import dtv.data2.access.ConfigKeyedDataFilter;
import dtv.data2.access.DataFactory;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.ObjectNotFoundException;
import dtv.data2.access.QueryKey;
import dtv.data2.access.ResultConsumer;
import dtv.servicex.rest.AbstractServiceImpl;
import dtv.util.DateUtils;
import dtv.util.StringUtils;
import dtv.xst.dao.tnd.ITender;
import dtv.xst.dao.tnd.ITenderOptions;
import dtv.xst.dao.tnd.ITenderUserSettings;
import dtv.xst.dao.tnd.TenderId;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.ws.rs.InternalServerErrorException;
import javax.ws.rs.NotFoundException;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

import oracle.retail.xstore.service.dist.jackson.StreamingContent;
import oracle.retail.xstore.service.tenders.impl.TendersService;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TendersServiceImpl extends AbstractServiceImpl implements TendersService {
    private static final Logger LOG
            = LogManager.getLogger(TendersServiceImpl.class);
    /**
     * Named query that getTenders runs; it is public, so other code can run the same query by this
     * key.
     */
    public static final IQueryKey<ITender> TENDERS = new QueryKey<>(
            "TENDERS", ITender.class);
    /**
     * Named query for user settings; its results are filtered by config element before a single
     * setting is picked.
     */
    private static final IQueryKey<ITenderUserSettings> TENDER_USER_SETTINGS_FOR_TENDER = new QueryKey<>(
            "TENDER_USER_SETTINGS_FOR_TENDER", ITenderUserSettings.class);
    /**
     * A Provider rather than a direct instance, so the persistence defaults are fetched fresh each
     * time a method calls get().
     */
    @Inject
    private Provider<IPersistenceDefaults> _persistenceDefaults;

    @Override
    public ITender getTenderById(String tenderId) {
        try {
            TenderId id = new TenderId(tenderId);
            // Throws ObjectNotFoundException when no tender has this id, which the first catch
            // turns into a 404.
            ITender retval = DataFactory.getObjectById(id);
            Map<String, Integer> prioritizedConfigElements = _persistenceDefaults.get().getPrioritizedConfigElements();
            // Options are narrowed before the tender is returned, so callers see only the options
            // that survive the config-element filter.
            filterTenderOptions(retval, prioritizedConfigElements);
            return retval;
        } catch (ObjectNotFoundException ex) {
            throw new NotFoundException(Response
                    .status(Response.Status.NOT_FOUND)
                    .entity("Unable to find an tender with the tender id " + tenderId)
                    .build());
        } catch (Exception ex) {
            // ObjectNotFoundException is caught first, so only other failures reach this branch
            // and become a 500.
            LOG.catching(ex);
            throw new InternalServerErrorException(Response
                    .serverError()
                    .entity("An error occurred while looking up a tender: " + ex.getMessage())
                    .build());
        }
    }

    @Override
    public StreamingContent<ITender> getTenders(String argAvailCode, Instant argBusinessDate,
                                                   UriInfo advancedParameters) {
        Map<String, Object> params = new HashMap<>();
        // A null business date stays null, and isTenderEffectiveAndEnabled then skips the date
        // checks.
        final Date businessDate = (argBusinessDate != null) ? DateUtils.convertFromLocalDateTime(argBusinessDate) : null;
        // Read when the request is handled, not when the stream is written, so every row of one
        // response is filtered against the same config elements.
        final Map<String, Integer> prioritizedConfigElements = _persistenceDefaults.get().getPrioritizedConfigElements();
        // The inherited addUriParameters receives the request's UriInfo and fills params before
        // the query runs.
        addUriParameters(params, advancedParameters);

        return new StreamingContent<ITender>() {
            public void writeTo(Consumer<ITender> consumer) {
                try {
                    // Stored under the key ResultSetConsumer so the query hands each row to this
                    // lambda instead of collecting a list. Put again on every writeTo call,
                    // replacing any earlier consumer in the shared map.
                    params.put("ResultSetConsumer", (ResultConsumer<ITender>) t -> validateTender(consumer,
                            t, argAvailCode, businessDate, prioritizedConfigElements));
                    // The NoThrow variant is used because rows reach the consumer through the
                    // callback, so its return value is ignored.
                    DataFactory.getObjectByQueryNoThrow(TENDERS, params);
                } catch (Exception ex) {
                    LOG.catching(ex);
                    throw new InternalServerErrorException(Response
                            .serverError()
                            .entity("An error occurred while looking up tenders: " + ex.getMessage())
                            .build());
                }
            }
        };
    }

    @Override
    public ITenderUserSettings getTenderUserSettings(String tenderId, String groupId, String usageCode,
                                                     String entryMthdCode) {
        try {
            Map<String, Object> params = new HashMap<>();

            Map<String, Integer> prioritizedConfigElements = _persistenceDefaults.get().getPrioritizedConfigElements();
            // Only the element names go to the query; their priorities are used later by the
            // filter.
            params.put("argConfigElementList", prioritizedConfigElements.keySet());

            // All three of group, tender and usage code are required. Entry method may be null; it
            // is passed to the query as is and only matters in the tie-break below.
            if (groupId != null && tenderId != null && usageCode != null) {

                params.put("argGroupId", groupId);
                params.put("argTenderId", tenderId);
                params.put("argUsageCode", usageCode);
                params.put("argEntryMthdCode", entryMthdCode);

                IQueryResultList objectByQueryNoThrow = DataFactory.getObjectByQueryNoThrow(TENDER_USER_SETTINGS_FOR_TENDER, params);

                ConfigKeyedDataFilter datafilter = new ConfigKeyedDataFilter();
                // Reduces the rows by the prioritized config elements before the count below is
                // taken.
                Collection<ITenderUserSettings> userSettings = datafilter.filterResults(objectByQueryNoThrow, prioritizedConfigElements);

                List<ITenderUserSettings> settings = new ArrayList(userSettings);
                int settingsCount = settings.size();

                // Exactly one match is returned without checking its codes.
                if (settingsCount == 1) {
                    return settings.get(0);
                }

                if (settingsCount > 1) {
                    // First pass needs both codes to match, ignoring case. For example, with usage
                    // SALE and entry methods KEYED and SWIPED, a request for sale and swiped
                    // returns the SWIPED row. A null entry method skips this pass.
                    for (ITenderUserSettings setting : settings) {
                        if (usageCode.equalsIgnoreCase(setting.getUsageCode()) && entryMthdCode != null && entryMthdCode
                                .equalsIgnoreCase(setting.getEntryMethodCode())) {
                            return setting;
                        }
                    }

                    // Fallback: the first setting in list order whose usage code matches, whatever
                    // its entry method.
                    for (ITenderUserSettings setting : settings) {
                        if (usageCode.equalsIgnoreCase(setting.getUsageCode())) {
                            return setting;
                        }
                    }
                }
            } else {
                // Any of the three required arguments is null: returns null instead of a 404.
                return null;
            }
        } catch (Exception ex) {
            LOG.catching(ex);
            throw new InternalServerErrorException(Response
                    .serverError()
                    .entity("An error occurred while looking up a tender setting: " + ex.getMessage())
                    .build());
        }
        // Reached for zero results or when no row's usage code matches. It is thrown outside the
        // try, so the generic catch cannot turn the 404 into a 500.
        throw new NotFoundException(Response
                .status(Response.Status.NOT_FOUND)
                .entity("no tender user settings for group='" + groupId + "', tenderId='" + tenderId + "', usageCode='" + usageCode + "'")
                .build());
    }

    /**
     * Replaces the tender's option list with the filtered copy. With a null map, the options are
     * left as loaded.
     */
    protected void filterTenderOptions(ITender tnd, Map<String, Integer> prioritizedConfigElements) {
        if (prioritizedConfigElements != null) {
            ConfigKeyedDataFilter datafilter = new ConfigKeyedDataFilter();
            Collection<ITenderOptions> options = datafilter.filterResults(tnd.getTenderOptions(), prioritizedConfigElements);
            tnd.setTenderOptions(new ArrayList(options));
        }
    }

    protected boolean isTenderEffectiveAndEnabled(Date businessDate, ITender itndr) {
        // A disabled tender is always rejected. The date checks run only when a business date was
        // given.
        return !itndr.getDisabled() && (businessDate == null
                || validateEffectiveTender(businessDate, itndr));
    }

    protected boolean validateEffectiveTender(Date businessDate, ITender tender) {
        return validateTenderEffectiveDate(businessDate, tender)
                && validateTenderExpirationDate(businessDate, tender);
    }

    protected void validateTender(Consumer<ITender> consumer, ITender itndr, String availCode,
                                  Date businessDate, Map<String, Integer> prioritizedConfigElements) {
        // Filtering comes first because the date checks read the first option of the filtered
        // list.
        filterTenderOptions(itndr, prioritizedConfigElements);

        // An empty or null avail code accepts every tender; otherwise the tender must contain that
        // code. Rows that fail are dropped silently.
        if ((StringUtils.isEmpty(availCode) || itndr.containsAvailCode(availCode))
                && isTenderEffectiveAndEnabled(businessDate, itndr)) {
            consumer.accept(itndr);
        }
    }

    protected boolean validateTenderEffectiveDate(Date businessDate, ITender tender) {
        // Uses only the first option. Passes when the effective date is absent or not after the
        // business date from DateUtils.clearTime. An effective date equal to that value passes,
        // since after() is false for equal instants.
        return tender.getTenderOptions().get(0).getEffectiveDate() == null
                || !tender.getTenderOptions().get(0).getEffectiveDate().after(DateUtils.clearTime(businessDate));
    }

    protected boolean validateTenderExpirationDate(Date businessDate, ITender tender) {
        // Mirror of the effective-date check: passes when expiration is absent or not before the
        // cleared business date, so a tender expiring at exactly that instant is still accepted.
        return tender.getTenderOptions().get(0).getExpirationDate() == null
                || !tender.getTenderOptions().get(0).getExpirationDate().before(DateUtils.clearTime(businessDate));
    }
}
