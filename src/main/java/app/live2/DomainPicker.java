/*
 * Chooses one DomainBean from a DomainUtils instance by an integer strategy fixed at construction,
 * reading and sometimes rewriting that manager's public list and index fields directly. Strategies
 * 0, 3 and 4 return the current entry of the VOD, play and data lists. Strategy 2 advances the
 * data index first, strategy 1 picks an image domain at random, and any other value returns the
 * current AAA entry. DomainUtils.restoreDomain calls pickDomain, and on null reloads the lists
 * from preferences and calls it again.
 */
package app.live2;

import com.dorravik.iatv.bean.DomainBean;

import java.util.Random;

public final class DomainPicker {
    public final int strategy;
    public final DomainUtils manager;

    public DomainPicker(DomainUtils manager, int strategy) {
        this.strategy = strategy;
        this.manager = manager;
    }

    public DomainBean pickDomain() {
        switch(this.strategy) {
            case 0:
                DomainUtils manager0 = this.manager;
                if (manager0.vodDomains == null || manager0.vodDomains.isEmpty()) {
                    return null;
                }
                // An index past the end, e.g. 3 with two domains, is reset to 0 in memory only;
                // the reset is not written to preferences.
                if (manager0.vodIndex >= manager0.vodDomains.size()) {
                    manager0.vodIndex = 0;
                }
                return manager0.vodDomains.get(manager0.vodIndex);
            case 1:
                DomainUtils manager1 = this.manager;
                // Image domains have no stored index: each call draws a fresh position uniformly
                // from 0 to size minus one.
                return manager1.imageDomains.isEmpty() ? null : (DomainBean)manager1.imageDomains.get(new Random().nextInt(manager1.imageDomains.size()));
            case 2:
                // Advances to the next data domain and persists the new index.
                DomainUtils manager2 = this.manager;
                if (manager2.dataDomains == null || manager2.dataDomains.isEmpty()) {
                    return null;
                }
                // Wraps around: with three domains and index 2 the next index is (2+1)%3 = 0.
                manager2.dataIndex = (manager2.dataIndex + 1) % manager2.dataDomains.size();
                app.common.Prefs.get().edit().putInt("domain_utils_data_index", manager2.dataIndex).apply();
                return manager2.dataDomains.get(manager2.dataIndex);
            case 3:
                DomainUtils manager3 = this.manager;
                if (manager3.playDomains.isEmpty() || manager3.playIndex >= manager3.playDomains.size()) {
                    manager3.playIndex = 0;
                }
                return manager3.playDomains.isEmpty() ? null : manager3.playDomains.get(manager3.playIndex);
            case 4:
                DomainUtils manager5 = this.manager;
                if (manager5.dataDomains == null || manager5.dataDomains.isEmpty()) {
                    return null;
                }
                if (manager5.dataIndex >= manager5.dataDomains.size()) {
                    manager5.dataIndex = 0;
                }
                return manager5.dataDomains.get(manager5.dataIndex);
            default:
                DomainUtils manager4 = this.manager;
                if (manager4.aaaDomains == null || manager4.aaaDomains.isEmpty()) {
                    return null;
                }
                if (manager4.aaaIndex >= manager4.aaaDomains.size()) {
                    manager4.aaaIndex = 0;
                }
                return manager4.aaaDomains.get(manager4.aaaIndex);
        }
    }
}
