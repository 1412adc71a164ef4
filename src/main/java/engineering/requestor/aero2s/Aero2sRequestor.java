/*
 * Stages Aero2s input files into a scratch data directory, sends their URLs to a named Aero2s
 * provider as a network task, and logs any output table that comes back. run picks a case from the
 * command line. executeAero2s builds the service context and sends the task.
 * copyFilesToIgridDataDir copies each file under IGRID_HOME and returns a URL that mirrors the
 * copy's location under the requestor.dataURL base.
 */
package engineering.requestor.aero2s;

import engineering.provider.aero2s.Aero2sProviderImpl;
import engineering.provider.aero2s.Aero2sRemoteInterface;

import java.io.File;
import java.net.URL;
import java.util.logging.Logger;

import sorcer.core.context.Contexts;
import sorcer.core.context.ServiceContext;
import sorcer.core.exertion.NetTask;
import sorcer.core.requestor.SorcerRequestor;
import sorcer.core.signature.NetSignature;
import sorcer.service.Context;
import sorcer.util.GenericUtil;
import sorcer.util.Log;
import sorcer.util.Sorcer;
import sorcer.vfe.util.Table;

public class Aero2sRequestor extends SorcerRequestor {

    private static Logger logger = Log.getTestLog();

    protected void run(String... args) throws Exception {

        // args[1] is the second argument. 1 sends only the main input, 2 also sends the
        // Mach/altitude file, and any other number does nothing.
        int test = new Integer(args[1]).intValue();

        switch (test) {
            case 1:
                executeAero2s(0);
                break;

            case 2:
                executeAero2s(1);
                break;
        }
    }

    /**
     * @param dpc when 1 or more, the Mach/altitude input file is added to the context
     * @throws Exception
     */
    private void executeAero2s(int dpc) throws Exception {

        String inputFileName = getProperty("requestor.inputfile").trim();
        String machAltinputFileName =
            getProperty("requestor.machalt.inputfile").trim();
        String providerName =
                        Sorcer.getActualName(getProperty("requestor.serviceProviderName").trim());

        // Both files are staged even when dpc is 0; in that case the Mach/altitude URL is simply
        // never put in the context.
        URL aero2sMainInputURL = copyFilesToIgridDataDir(inputFileName);
        URL aero2sMachAltInputURL =
            copyFilesToIgridDataDir(machAltinputFileName);

        logger.info(" Input File URL: " + aero2sMainInputURL);

        Context context = new ServiceContext("Aero2s Context",
                "Aero2s Context");

        logger.info("aero2s DT = " + Sorcer.getProperty("engineering.aero2s.mainInputTxt"));

        // Each URL is stored under an input path and tagged with a data-type marker from the
        // provider class, so the marker links the entry to the provider's expected input.
        Contexts.putInValue(context, "in/value/AERO2S/INPUT/MAIN",
                aero2sMainInputURL, Aero2sProviderImpl.aero2sInputDT);

        if (dpc >= 1) {
            Contexts.putInValue(context, "in/value/AERO2S/INPUT/MACHnALT",
                    aero2sMachAltInputURL,
                    Aero2sProviderImpl.engineeringMachAltSumFileDT);
        }

        logger.info("Aero2s Input Context: " + context);

        String serviceName = "executeAero2s";

        // The signature names the remote method executeAero2s, the Aero2sRemoteInterface type and
        // the provider name from properties.
        NetSignature methodEN = new NetSignature(serviceName,
                                                 Aero2sRemoteInterface.class,
                                                 providerName);

        NetTask taskEN = new NetTask("run executeAero2s", "Task to run Aero2s",
                                     methodEN);
        taskEN.setContext(context);
        // exert returns the executed task, which replaces the local one, so its context now holds
        // the provider's results.
        taskEN = (NetTask)taskEN.exert(null);
        logger.info("Returned Task after exert: " + taskEN);

        // The check avoids indexing an empty result when no output table is marked; only the first
        // marked table is logged.
        if (Contexts.hasMarkedValue(taskEN.getContext(), Aero2sProviderImpl.aero2sOutputTableDT)) {
            Table oT =
                    (Table) Contexts.getMarkedValues(taskEN.getContext(),
                        Aero2sProviderImpl.aero2sOutputTableDT)[0];
            logger.info("Output Table = " + oT.describe());
        }

    }

    /**
     * Copies a file from the requestor's local data directory into the
     * scratch data directory and returns its URL there.
     *
     * @param filenameInLocalDataDir
     * @return
     * @throws Exception
     */
    private URL copyFilesToIgridDataDir(String filenameInLocalDataDir)
            throws Exception {

        String basedataUrl = getProperty("requestor.dataURL");
        System.out.println("basedataUrl = " + basedataUrl);
        String scratchDirString = getProperty("requestor.scratch.dir");
        System.out.println("scratchDirString = " + scratchDirString);
        String dataDirName = getProperty("requestor.data.dir");
        System.out.println("dataDirName = " + dataDirName);

        String iGridHome = GenericUtil.getEnvVar("IGRID_HOME");
        System.out.println("iGridHome = " + iGridHome);

        // The source is a fixed subdirectory of IGRID_HOME. The destination is
        // IGRID_HOME/data.dir/scratch.dir, which mkdirs creates if needed. With data.dir "data",
        // scratch.dir "s1" and file "in.txt", the copy lands at IGRID_HOME/data/s1/in.txt and the
        // URL is basedataUrl + "/s1/in.txt".
        File requestorDataDir =
                new File(iGridHome
                        + "/modules/engineering/apps/aero2s/requestor/data");
        File fileInLocalDataDir =
                new File(requestorDataDir, filenameInLocalDataDir);
        System.out.println("inputFileRequestorDataDir = "
                + fileInLocalDataDir.getAbsolutePath());

        File igridDataDir =
                new File(iGridHome + "/" + dataDirName + "/" + scratchDirString);
        igridDataDir.mkdirs();
        // Only the last name segment is kept, so a property value with subdirectories is flattened
        // into the scratch directory, matching the URL built below.
        File inputFileIgridData = new File(igridDataDir, fileInLocalDataDir.getName());
        System.out.println("inputFileIgridDataDir = "
                + inputFileIgridData.getAbsolutePath());
        GenericUtil.copyFile(fileInLocalDataDir, inputFileIgridData);

        URL inputFileUrl =
                new URL(basedataUrl.toString() + "/" + scratchDirString + "/"
                        + fileInLocalDataDir.getName());
        System.out.println("inputFileUrl = " + inputFileUrl);
        return inputFileUrl;
    }
}
