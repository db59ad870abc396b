/*
 * Drives a license security module through scripted sequences of calls against fixed Windows paths
 * and prints each result. One module, held in a field, is created lazily by whichever scenario
 * method runs first, and the static path initializer runs before getSM is read. Each scenario adds
 * licenses from password files, backs them up and installs instant-on, then queries them under
 * locks whose IP_ADDRESS values are put at the top of the method. The two PDF-specific scenarios
 * also report and remove licenses. The three lock fields are shared, so a value put by one
 * scenario persists into another run on the same instance.
 */
package com.hp.ov.lic.sm;

import java.util.ArrayList;

public class TestSecurityModule {

	/**
	 * Stays null until the first scenario initializes it. Every later scenario on the same
	 * instance reuses this module, along with the paths and cluster address it was first given.
	 */
	SecurityModule securityModule = null;

	OvLicLock ovLicLock1 = new OvLicLock();

	OvLicLock ovLicLock2 = new OvLicLock();

	OvLicLock ovLicLock3 = new OvLicLock();

	/**
	 * Hard-coded absolute Windows paths. PDF1 and PDF2 are the license files the scenarios act on,
	 * and each PASSWORD_FILE pairs with the PDF of the same number in ovLicAddLicenseFromFile.
	 */
	String HOME = "C:\\DEVUSER\\AutoPass\\AutoPassNew\\Demo\\AutoPassJ";

	String DATA_DIR = "C:\\DEVUSER\\AutoPass\\AutoPassNew\\Demo\\data";

	String LIC_FILE = "C:\\DEVUSER\\AutoPass\\AutoPassNew\\Demo\\license\\LicFile.txt";

	String PDF1 = "C:\\DEVUSER\\AutoPass\\AutoPassNew\\Demo\\pdf\\PDF1.txt";

	String PDF2 = "C:\\DEVUSER\\AutoPass\\AutoPassNew\\Demo\\pdf\\PDF2.txt";

	String BACKUP_FILE = "C:\\DEVUSER\\AutoPass\\AutoPassNew\\Demo\\backup\\backup.txt";

	String PASSWORD_FILE1 = "C:\\DEVUSER\\AutoPass\\AutoPassNew\\Demo\\password\\PDF1_Perm_License.txt";

	String PASSWORD_FILE2 = "C:\\DEVUSER\\AutoPass\\AutoPassNew\\Demo\\password\\PDF2_Perm_License.txt";

	String CLUSTER_IP = "203.0.113.14";

	public static void main(String args[]) {
		TestSecurityModule testSecurityModule = new TestSecurityModule();
		// Only the second scenario runs, and the module field is still null here, so pdf2 performs
		// the initialization.
		testSecurityModule.pdf2();
	}

	private void pdf1() {
		// The IP address of lock 1 is a single exact address, unlike the wildcard patterns used in
		// pdf2.
		ovLicLock1.putValue(OvLicLock.IP_ADDRESS, "203.0.113.169");
		try {

			// The null guard keeps a module created by another scenario from being initialized
			// again. getSM is read only after ovLicInitializePath has received the paths and
			// cluster address.
			if (securityModule == null) {
				Err error = new Err();

				SecurityModule.ovLicInitializePath(HOME, DATA_DIR, LIC_FILE, CLUSTER_IP, error);
				securityModule = SecurityModule.getSM();
			}

			// Setup runs in a fixed order: add from the password file, back up, install
			// instant-on. Every query after it targets PDF1 with lock 1.
			securityModule.ovLicAddLicenseFromFile(PDF1,
					PASSWORD_FILE1,
					1);

			securityModule.ovLicBackUpLicenseFile(PDF1,
					BACKUP_FILE,
					1);

			securityModule.ovLicInstallInstantOn(PDF1);

			OvLicLicense license = securityModule.ovLicGetLicenseStatus(PDF1,
					ovLicLock1);
			PrintUtility.printLicenseObject(license, "ovLicGetLicenseStatus");

			license = securityModule.ovLicGetLicenseDetail(PDF1,
					5512,
					"X",
					ovLicLock1);

			PrintUtility.printLicenseObject(license, "ovLicGetLicenseDetail");

			ArrayList<OvLicLicense> licenseSet = securityModule.ovLicGetLicensesDetailSet(PDF1,
					ovLicLock1);

			PrintUtility.printLicenseObject(licenseSet,
					"ovLicGetLicensesDetailSet");

			// The report and removal calls below use a different feature number from the detail
			// lookup above, and here the boolean argument is false.
			licenseSet = securityModule.ovLicReportLicense(PDF1,
					5513,
					"1",
					false,
					ovLicLock1);

			PrintUtility.printLicenseObject(licenseSet, "ovLicReportLicense");

			licenseSet = securityModule.ovLicReportLicenseSet(PDF1,
					false,

					ovLicLock1);

			PrintUtility.printLicenseObject(licenseSet, "ovLicReportLicenseSet");

			// Single-feature removal comes before whole-set removal, mirroring the order of the
			// report pair above.
			licenseSet = securityModule.ovLicRemoveLicense(PDF1,
					5513,
					"1",
					ovLicLock1);

			PrintUtility.printLicenseObject(licenseSet, "ovLicRemoveLicense");

			licenseSet = securityModule.ovLicRemoveLicenseSet(PDF1,
					ovLicLock1);

			PrintUtility.printLicenseObject(licenseSet, "ovLicRemoveLicenseSet");

		} catch (OvLicException ovLicException) {
			// Any OvLicException skips the remaining steps. It is printed and the method returns
			// normally.
			PrintUtility.printException(ovLicException);
		}
	}

	private void pdf2() {
		// Lock 2 fixes only the first octet, while lock 3 wildcards all four, so the two locks
		// carry different match patterns.
		ovLicLock2.putValue(OvLicLock.IP_ADDRESS, "203.*.*.*");
		ovLicLock3.putValue(OvLicLock.IP_ADDRESS, "*.*.*.*");
		try {

			if (securityModule == null) {
				Err error = new Err();

				SecurityModule.ovLicInitializePath(HOME, DATA_DIR, LIC_FILE, CLUSTER_IP, error);
				securityModule = SecurityModule.getSM();
			}

			securityModule.ovLicAddLicenseFromFile(PDF2,
					PASSWORD_FILE2,
					0);

			securityModule.ovLicBackUpLicenseFile(PDF2,
					BACKUP_FILE,
					1);

			securityModule.ovLicInstallInstantOn(PDF2);

			OvLicLicense license = securityModule.ovLicGetLicenseStatus(PDF2,
					ovLicLock2);

			PrintUtility.printLicenseObject(license, "ovLicGetLicenseStatus");

			license = securityModule.ovLicGetLicenseDetail(PDF2,
					3331,
					"X",
					ovLicLock2);

			PrintUtility.printLicenseObject(license, "ovLicGetLicenseDetail");

			ArrayList<OvLicLicense> licenseSet = securityModule.ovLicGetLicensesDetailSet(PDF2,
					ovLicLock2);

			PrintUtility.printLicenseObject(licenseSet,
					"ovLicGetLicensesDetailSet");

			// This report passes a fresh lock with no IP_ADDRESS value put into it, unlike every
			// other call in this method.
			licenseSet = securityModule.ovLicReportLicense(PDF2,
					3340,
					"1",
					true,
					new OvLicLock());

			PrintUtility.printLicenseObject(licenseSet, "ovLicReportLicense");

			// From here on, lock 3 is used instead of lock 2, which served the queries above.
			licenseSet = securityModule.ovLicReportLicenseSet(PDF2,
					true,
					ovLicLock3);

			PrintUtility.printLicenseObject(licenseSet, "ovLicReportLicenseSet");

			licenseSet = securityModule.ovLicRemoveLicense(PDF2,
					3340,
					"1",
					ovLicLock3);
			PrintUtility.printLicenseObject(licenseSet, "ovLicRemoveLicense");

			licenseSet = securityModule.ovLicRemoveLicenseSet(PDF2,
					ovLicLock3);
			PrintUtility.printLicenseObject(licenseSet, "ovLicRemoveLicenseSet");

		} catch (OvLicException ovLicException) {
			PrintUtility.printException(ovLicException);
		}
	}

	/**
	 * All three lock values are put here, so this scenario does not rely on pdf1 or pdf2 having
	 * run first.
	 */
	private void pdfContextChange() {
		ovLicLock1.putValue(OvLicLock.IP_ADDRESS, "203.0.113.169");
		ovLicLock2.putValue(OvLicLock.IP_ADDRESS, "203.*.*.*");
		ovLicLock3.putValue(OvLicLock.IP_ADDRESS, "*.*.*.*");

		try {

			if (securityModule == null) {
				Err error = new Err();

				// An empty string is passed in place of CLUSTER_IP. It only has an effect if this
				// method is the first to initialize the module.
				SecurityModule.ovLicInitializePath(HOME, DATA_DIR, LIC_FILE, "", error);
				securityModule = SecurityModule.getSM();
			}

			// Both license files are added, backed up to the same BACKUP_FILE and installed before
			// any query, so every query below runs with both set up.
			securityModule.ovLicAddLicenseFromFile(PDF1,
					PASSWORD_FILE1,
					0);

			securityModule.ovLicAddLicenseFromFile(PDF2,
					PASSWORD_FILE2,
					0);

			securityModule.ovLicBackUpLicenseFile(PDF1,
					BACKUP_FILE,
					0);

			securityModule.ovLicBackUpLicenseFile(PDF2,
					BACKUP_FILE,
					1);

			securityModule.ovLicInstallInstantOn(PDF1);
			securityModule.ovLicInstallInstantOn(PDF2);

			OvLicLicense license = securityModule.ovLicGetLicenseStatus(PDF1,
					ovLicLock1);
			PrintUtility.printLicenseObject(license, "ovLicGetLicenseStatus");

			// PDF1 status is fetched twice with the same lock. Then null is passed as the file
			// argument under lock 1 and again under lock 2, around a PDF2 lookup.
			OvLicLicense license1 = securityModule.ovLicGetLicenseStatus(PDF1,
					ovLicLock1);
			PrintUtility.printLicenseObject(license1, "ovLicGetLicenseStatus");

			license1 = securityModule.ovLicGetLicenseStatus(null, ovLicLock1);
			PrintUtility.printLicenseObject(license1, "ovLicGetLicenseStatus");

			license1 = securityModule.ovLicGetLicenseStatus(PDF2, ovLicLock2);
			PrintUtility.printLicenseObject(license1, "ovLicGetLicenseStatus");

			license1 = securityModule.ovLicGetLicenseStatus(null, ovLicLock2);
			PrintUtility.printLicenseObject(license1, "ovLicGetLicenseStatus");

			OvLicLicense license2 = securityModule.ovLicGetLicenseDetail(PDF2,
					3331,
					"X",
					ovLicLock2);

			PrintUtility.printLicenseObject(license2, "ovLicGetLicenseDetail");

			license2 = securityModule.ovLicGetLicenseDetail(PDF2,
					3331,
					"X",
					ovLicLock2);

			PrintUtility.printLicenseObject(license2, "ovLicGetLicenseDetail");

			// Detail lookups follow the same pattern: PDF2 twice, null with lock 2, then PDF1 with
			// its own feature number and lock 1.
			license2 = securityModule.ovLicGetLicenseDetail(null,
					3331,
					"X",
					ovLicLock2);

			PrintUtility.printLicenseObject(license2, "ovLicGetLicenseDetail");

			license2 = securityModule.ovLicGetLicenseDetail(PDF1,
					5512,
					"X",
					ovLicLock1);

			PrintUtility.printLicenseObject(license2, "ovLicGetLicenseDetail");

		} catch (OvLicException ovLicException) {
			PrintUtility.printException(ovLicException);
		}
	}
}
