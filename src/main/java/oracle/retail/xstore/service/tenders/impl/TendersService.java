package oracle.retail.xstore.service.tenders.impl;

import dtv.xst.dao.tnd.ITender;
import dtv.xst.dao.tnd.ITenderUserSettings;

import java.time.Instant;

import javax.ws.rs.core.UriInfo;

import oracle.retail.xstore.service.dist.jackson.StreamingContent;

/**
 * Service contract in model types; TendersServiceResource maps results to DTOs. getTenders returns
 * lazy streaming content. getTenderUserSettings returns null in TendersServiceImpl when tenderId,
 * groupId or usageCode is null.
 */
public interface TendersService {
    /**
     * Gets a collection of tenders.
     * @return The requested collection of tenders.
     * @responseMessage 404 If the specified tenders could not be found.
     * @responseMessage 500 An error occurred.
     */
    public StreamingContent<ITender> getTenders(String argUsageCode, Instant argBusinessDate,
                                                   UriInfo advancedParameters);

    /**
     * Gets a single tender by its tender ID.
     * @return The requested tender.
     * @responseMessage 404 If the specified tender could not be found.
     * @responseMessage 500 An error occurred.
     */
    public ITender getTenderById(String tenderId);

    /**
     * Gets a single tender settings for the specified tender id, user group, usage code and entry method.
     * @return The requested tender settings.
     * @responseMessage 404 If the specified tender settings could not be found.
     * @responseMessage 500 An error occurred.
     */
    public ITenderUserSettings getTenderUserSettings(String tenderId, String groupId, String usageCode, String entryMthdCode);

}
