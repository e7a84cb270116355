/*
 * Checks that Message_Config's copy, equals, hashCode and toString cover every setting. It fills
 * twelve setters, compares a copy, then uses reflection to change each declared field of a fresh
 * copy.
 */
package com.galsavan.android.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.lang.reflect.Field;
import org.junit.Test;

public class Message_ConfigTest {

    @Test
    public void copyComparesAndPrintsEverySetting() throws Exception {
        Message_Config config = new Message_Config();
        config.setSSL("ssl");
        config.setREPORT_ACK("report_ack");
        config.setALT_CPC_AD("alt_cpc_ad");
        config.setALT_CPM_AD("alt_cpm_ad");
        config.setGENDER("gender");
        config.setAGE("age");
        config.setMODEL("model");
        config.setLANG("lang");
        config.setREUSE_SEQ("reuse_seq");
        config.setREQUEST_SEQ("request_seq");
        config.setGPS_INFO("gps_info");
        config.setMANUFACTURER("manufacturer");
        // toString prints one NAME: value line per setting in a fixed order with no trailing
        // newline. NETWORK, never set here, prints as null.
        String strPrinted = "SSL: ssl\nREPORT_ACK: report_ack\nALT_CPC_AD: alt_cpc_ad\nALT_CPM_AD: alt_cpm_ad\n"
                + "GENDER: gender\nAGE: age\nMODEL: model\nLANG: lang\nREUSE_SEQ: reuse_seq\n"
                + "REQUEST_SEQ: request_seq\nGPS_INFO: gps_info\nMANUFACTURER: manufacturer\nNETWORK: null";
        assertEquals(strPrinted, config.toString());

        Message_Config copy = config.copy();
        assertEquals(config, copy);
        assertEquals(config.hashCode(), copy.hashCode());
        assertEquals(strPrinted, copy.toString());

        // A change to any one setting of a copy makes it unequal and leaves the original alone.
        for (Field field : Message_Config.class.getDeclaredFields()) {
            Message_Config changed = config.copy();
            field.setAccessible(true);
            field.set(changed, "changed");
            assertNotEquals(field.getName(), config, changed);
            // This asks for more than the equals contract requires: each single change must also
            // change hashCode.
            assertNotEquals(field.getName(), config.hashCode(), changed.hashCode());
            assertEquals(strPrinted, config.toString());
        }
    }
}
