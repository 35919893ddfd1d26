/*
 * Checks that each of the two platform classes reports its own loader name: "fabric" for the plain
 * one, "neoforge" for the other.
 */
package architectury_inject_CatoAPI_common_0d4e624d22474e14b40da279bfe87289_cff7edf85733dba6127416c4631223d6573a97f50eec0ff7c1e2248be637aa9dCatoAPICommon26210betadevjar;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class PlatformMethodsTest {
    @Test
    void eachBuildNamesItsLoader() {
        assertEquals("fabric", PlatformMethods.getCurrentTarget());
        assertEquals("neoforge", PlatformMethods_neoforge.getCurrentTarget());
    }
}
