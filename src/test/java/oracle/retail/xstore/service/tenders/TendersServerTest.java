/*
 * Runs the real server on a free port for the whole test class and checks the tender endpoints
 * over HTTP by parsing the JSON replies. The helpers build URLs under /api/v22/tenders, require
 * status 200 before parsing, and reduce replies to a list of tender ids or an
 * entryMethod@configElement string. The expectations assume the default priorities STORE_101,
 * EAST, * and the data the server seeds at startup.
 */
package oracle.retail.xstore.service.tenders;

import static org.junit.Assert.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class TendersServerTest {
    private static HttpServer _server;

    @BeforeClass
    public static void startServer() {
        // Port 0 asks the system for any free port; get reads the actual port back from the
        // server.
        _server = TendersServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        // A zero delay stops the server at once, without waiting for open exchanges to finish.
        _server.stop(0);
    }

    private static HttpResponse<String> get(String argPath) throws Exception {
        URI uri = URI.create("http://localhost:" + _server.getAddress().getPort() + "/api/v22/tenders" + argPath);
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(uri).build(), HttpResponse.BodyHandlers.ofString());
    }

    private static JsonNode getJson(String argPath) throws Exception {
        HttpResponse<String> response = get(argPath);
        // The body is the failure message, so a reply other than 200 shows the server's error
        // text.
        assertEquals(response.body(), 200, response.statusCode());
        return new ObjectMapper().readTree(response.body());
    }

    private static List<String> tenderIds(String argQuery) throws Exception {
        List<String> ids = new ArrayList<>();
        getJson(argQuery).forEach(tender -> ids.add(tender.get("tenderId").asText()));
        return ids;
    }

    private static String settings(String argQuery) throws Exception {
        JsonNode settings = getJson("/tenderusersettings?" + argQuery);
        // Reduces a settings reply to a string such as KEYED@STORE_101: the entry method of the
        // winning row and its config element.
        return settings.get("entryMethodCode").asText() + "@" + settings.get("configElement").asText();
    }

    @Test
    public void tenderByIdKeepsTheHighestPriorityOptions() throws Exception {
        JsonNode tender = getJson("/USD_CURRENCY");
        assertEquals("[\"RETURN\",\"SALE\"]", tender.get("availCodes").toString());
        assertEquals(1, tender.get("tenderOptions").size());
        // Expects STORE_101, the highest default priority, to hold the only surviving option row.
        assertEquals("STORE_101", tender.get("tenderOptions").get(0).get("configElement").asText());
    }

    @Test
    public void unknownTenderIdIsNotFound() throws Exception {
        HttpResponse<String> response = get("/NO_SUCH_TENDER");
        assertEquals(404, response.statusCode());
        assertEquals("Unable to find an tender with the tender id NO_SUCH_TENDER", response.body());
    }

    @Test
    public void tenderUserSettingsTakesTheHighestPriorityRow() throws Exception {
        assertEquals("KEYED@STORE_101", settings("TenderId=USD_CURRENCY&GroupId=MANAGER&UsageCode=SALE&EntryMthdCode=KEYED"));
    }

    @Test
    public void tenderUserSettingsChoosesByEntryMethodElseFirstOfTheUsageCode() throws Exception {
        assertEquals("SWIPED@*", settings("TenderId=CREDIT_CARD&GroupId=CASHIER&UsageCode=SALE&EntryMthdCode=SWIPED"));
        // For an entry method with no row of its own, the test expects the first row of that usage
        // code, which is KEYED.
        assertEquals("KEYED@*", settings("TenderId=CREDIT_CARD&GroupId=CASHIER&UsageCode=SALE&EntryMthdCode=CHIP"));
    }

    @Test
    public void tenderUserSettingsNotFoundOrIncomplete() throws Exception {
        // Expects 404 when no row matches, and 204 when GroupId is left out.
        assertEquals(404, get("/tenderusersettings?TenderId=CHECK&GroupId=CASHIER&UsageCode=SALE").statusCode());
        assertEquals(204, get("/tenderusersettings?TenderId=CHECK&UsageCode=SALE").statusCode());
    }

    @Test
    public void tendersListsEveryEnabledTender() throws Exception {
        // Expects the enabled tenders only, in id order.
        assertEquals(List.of("CHECK", "CREDIT_CARD", "GIFT_CARD", "USD_CURRENCY"), tenderIds(""));
    }

    @Test
    public void tendersFilteredByUsageCodeAndBusinessDate() throws Exception {
        // Expects the usage-code filter and the business-date filter each to narrow the list.
        assertEquals(List.of("CREDIT_CARD", "GIFT_CARD", "USD_CURRENCY"), tenderIds("?UsageCode=RETURN"));
        assertEquals(List.of("CREDIT_CARD", "USD_CURRENCY"), tenderIds("?BusinessDate=2026-12-10T00:00:00Z"));
    }
}
