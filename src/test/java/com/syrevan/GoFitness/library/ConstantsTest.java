/*
 * Pins the base URL and the charts URL built on it, and checks that the TIPO_PLANO_MUSCULACAO plan
 * type keeps its accented capitals.
 */
package com.syrevan.GoFitness.library;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ConstantsTest {

    @Test
    public void urlsUseLowerCasedGymNameAndPlanTypesKeepAccents() {
        assertEquals("https://sampleclub.clubcloud.example/", Constants.BASE_URL);
        assertEquals("https://sampleclub.clubcloud.example/charts/index.php", Constants.URL_GERAL_CHARTS);
        assertEquals("MUSCULA\u00c7\u00c3O", Constants.TIPO_PLANO_MUSCULACAO);
    }
}
