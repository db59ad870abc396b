/*
 * Exercises SecurityModule through its static entry points. It initializes once for the whole
 * class, then calls each licence job on the shared instance and checks the OvLicException code or
 * the printed text. With an empty licence store, the queries and removals are expected to end in
 * 5997 and adding a licence in 5980. Group initialization and the last product context persist in
 * the JVM.
 */
package com.hp.ov.lic.sm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.hp.ov.lic.sm.Calls.printed;
import static com.hp.ov.lic.sm.Calls.thrown;

import com.hp.autopassj.ui.data.OvLicDeviceID;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The SecurityModule jobs, as a caller uses them: ovLicInitializePath, then getSM().
 */
public class SecurityModuleTest {

    /**
     * ClassRule makes one temporary folder for all tests, created before initialize and deleted
     * after the last test.
     */
    @ClassRule
    public static TemporaryFolder m_folder = new TemporaryFolder();

    private static File m_licenseFile;

    private static SecurityModule m_sm;

    @BeforeClass
    public static void initialize() throws Exception {
        m_licenseFile = new File(m_folder.getRoot(), "LicFile.txt");
        // No group name is passed, so the default group is initialized; the licence file need not
        // exist yet.
        assertEquals(0, SecurityModule.ovLicInitializePath("install", m_folder.getRoot().getPath(),
                m_licenseFile.getPath(), null, new Err()));
        m_sm = SecurityModule.getSM();
        assertNotNull(m_sm);
    }

    @Test
    public void initializeOncePerGroup() throws Exception {
        // The default group was set up in initialize, so a second call throws 2007; a new group
        // name is accepted once and then refused in the same way.
        assertEquals(2007, thrown(() -> SecurityModule.ovLicInitializePath("i", "", "", "", new Err())).getCode());
        assertEquals(0, SecurityModule.ovLicInitializePath("i", "", "", "", new Err(), "OTHER_GROUP"));
        assertEquals(2007, thrown(() -> SecurityModule.ovLicInitializePath("i", "", "", "", new Err(),
                "OTHER_GROUP")).getCode());
    }

    @Test
    public void addLicenseFromFileIsRefused() {
        // LicenseHandler.addLicenseFromFile always throws 5980, and the test expects that code
        // unchanged.
        assertEquals(5980, thrown(() -> m_sm.ovLicAddLicenseFromFile("pdfA", "passwords.txt", 1)).getCode());
    }

    @Test
    public void backUpReplacesOrAppends() throws Exception {
        File backup = m_folder.newFile("backup.txt");
        Files.writeString(backup.toPath(), "old;");
        Files.writeString(m_licenseFile.toPath(), "lic;");
        // Flag 1 replaces the backup's old content; flag 0 then appends the licence file after it.
        m_sm.ovLicBackUpLicenseFile("pdfA", backup.getPath(), 1);
        assertEquals("lic;", Files.readString(backup.toPath()));
        m_sm.ovLicBackUpLicenseFile("pdfA", backup.getPath(), 0);
        assertEquals("lic;lic;", Files.readString(backup.toPath()));
        String missingDir = new File(m_folder.getRoot(), "missing/backup.txt").getPath();
        // The parent folder does not exist, so the backup file cannot be opened and 1009 is
        // expected.
        assertEquals(1009, thrown(() -> m_sm.ovLicBackUpLicenseFile("pdfA", missingDir, 1)).getCode());
    }

    @Test
    public void installInstantOnIsRefused() {
        assertEquals(5997, thrown(() -> m_sm.ovLicInstallInstantOn("pdfA")).getCode());
    }

    @Test
    public void licenseStatusFindsNoLicense() {
        OvLicLock lock = new OvLicLock();
        lock.putValue(OvLicLock.IP_ADDRESS, "*.*.*.*");
        // LicenseHandler.getLicenseStatus returns null, which the test expects to surface as 5997.
        assertEquals(5997, thrown(() -> m_sm.ovLicGetLicenseStatus("pdfA", lock)).getCode());
    }

    @Test
    public void queriesAndRemovalsFindNoLicense() {
        OvLicLock lock = new OvLicLock();
        // The handler returns empty lists for these calls; each is expected to surface as 5997.
        assertEquals(5997, thrown(() -> m_sm.ovLicGetLicenseDetail("pdfA", 3331, "X", lock)).getCode());
        assertEquals(5997, thrown(() -> m_sm.ovLicGetLicensesDetailSet("pdfA", lock)).getCode());
        assertEquals(5997, thrown(() -> m_sm.ovLicReportLicense("pdfA", 3340, "1", true, null)).getCode());
        assertEquals(5997, thrown(() -> m_sm.ovLicReportLicenseSet("pdfA", false, lock)).getCode());
        assertEquals(5997, thrown(() -> m_sm.ovLicRemoveLicense("pdfA", 3340, "1", lock)).getCode());
        assertEquals(5997, thrown(() -> m_sm.ovLicRemoveLicenseSet("pdfA", lock)).getCode());
    }

    @Test
    public void licenseManagerNamesContextGroupAndDevices() throws Exception {
        // No group was named at initialization, so the printed group is AUTOPASS_DEFAULT_GROUP.
        assertTrue(printed(() -> m_sm.ovLicManager("pdfB")).contains("pdfB, group AUTOPASS_DEFAULT_GROUP"));
        OvLicDeviceID devices = new OvLicDeviceID();
        devices.add("disk-7");
        // The device list is printed as list text, so disk-7 appears in the line.
        String line = printed(() -> m_sm.ovLicManager("pdfB", devices));
        assertTrue(line, line.contains("pdfB, group AUTOPASS_DEFAULT_GROUP") && line.contains("disk-7"));
    }

    @Test
    public void nullContextKeepsTheLastOne() throws Exception {
        m_sm.ovLicManager("pdfC");
        // A null context falls back to pdfC, set by the call just above.
        assertTrue(printed(() -> m_sm.ovLicManager(null)).contains("product context pdfC,"));
    }
}
