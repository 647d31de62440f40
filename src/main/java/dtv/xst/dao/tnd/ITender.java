/*
 * Read access to a tender's id, disabled flag, avail codes and options; the option list is the
 * only part that can be replaced.
 */
package dtv.xst.dao.tnd;

import java.util.List;

public interface ITender {
    String getTenderId();

    boolean getDisabled();

    List<String> getAvailCodes();

    boolean containsAvailCode(String argAvailCode);

    List<ITenderOptions> getTenderOptions();

    void setTenderOptions(List<ITenderOptions> argTenderOptions);
}
