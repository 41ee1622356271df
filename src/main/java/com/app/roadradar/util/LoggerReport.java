/*
 * Appends timestamped lines to one text log file in the app's external files folder, reads it back
 * as lines, deletes it past a size limit and hands text to an email app. The current file is the
 * shared static field. createFile points it at a name. The add and read methods use their name
 * only while the field is still null, and after that they use whatever file it already names.
 * Every I/O failure is swallowed, so lost writes and unreadable files show up only as missing
 * lines.
 */
package com.app.roadradar.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.util.Log;

import com.app.roadradar.base.App;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LoggerReport {

    /**
     * Null until createFile succeeds; it stays null while storage is unmounted or read-only, and
     * any later createFile call repoints it.
     */
    public static File myExternalFile;

    /**
     * File.length gives 0 for a file that does not exist yet.
     */
    public static long getFileSizeBytes(File file) {
        return file.length();
    }

    /**
     * Create log file if not exists
     * and fill the content of logs
     */
    public static void addLoggerFile(String logText) {

        if (myExternalFile == null) {
            // Only the first call in a process names the file, using the 12-hour clock with no
            // AM/PM marker; later calls keep appending to that file.
            String fileName = "ROADCAM LOG " + new SimpleDateFormat("hh:mm:ss").format(new Date());
            createFile(fileName);
        }


        if (logText != null) {

            @SuppressLint("SimpleDateFormat") DateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());

            FileOutputStream fileOutput = null;
            DataOutputStream dataOutStream = null;
            try {
                String timeStamp = simpleDateFormat.format(System.currentTimeMillis());
                // Append mode adds to the end and creates the file when it is absent. If the field
                // is still null because storage was unavailable, this throws, the catch discards
                // the error and the line is lost. Each line is the time, two spaces, the text and
                // a newline.
                fileOutput = new FileOutputStream(myExternalFile, true);
                dataOutStream = new DataOutputStream(fileOutput);
                // Written as UTF-8, the charset getLoggerFile reads it back with.
                dataOutStream.write((timeStamp + "  " + logText + "\n").getBytes(StandardCharsets.UTF_8));

            } catch (Exception e) {
            } finally {
                if (fileOutput != null) {
                    try {
                        fileOutput.close();
                    } catch (IOException e) {
                    }
                }
                if (dataOutStream != null) {
                    try {
                        dataOutStream.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
    }


    /**
     * Works like the one-argument form, but fileName is used only when no log file has been chosen
     * yet; otherwise the text goes to the current file.
     */
    public static void addLoggerFile(String logText, String fileName) {

        if (myExternalFile == null) {
            createFile(fileName);
        }


        if (logText != null) {

            @SuppressLint("SimpleDateFormat") DateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());

            FileOutputStream fileOutput = null;
            DataOutputStream dataOutStream = null;
            try {
                String timeStamp = simpleDateFormat.format(System.currentTimeMillis());
                fileOutput = new FileOutputStream(myExternalFile, true);
                dataOutStream = new DataOutputStream(fileOutput);
                dataOutStream.write((timeStamp + "  " + logText + "\n").getBytes(StandardCharsets.UTF_8));

            } catch (Exception e) {
            } finally {
                if (fileOutput != null) {
                    try {
                        fileOutput.close();
                    } catch (IOException e) {
                    }
                }
                if (dataOutStream != null) {
                    try {
                        dataOutStream.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
    }

    /**
     * Read logs from saved file
     *
     * @return log list
     */
    public static List<String> getLoggerFile(String fileName) {

        // As with writing, fileName matters only while no file is chosen. A missing or unreadable
        // file yields an empty list, or the lines read before the failure.
        if (myExternalFile == null) {
            createFile(fileName);
        }
        List<String> lines = new ArrayList<String>();
        FileInputStream fIn = null;
        DataInputStream myInput = null;
        BufferedReader bufferReader = null;
        try {
            fIn = new FileInputStream(myExternalFile);
            myInput = new DataInputStream(fIn);
            bufferReader = new BufferedReader(new InputStreamReader(myInput));
            String strLine = null;
            while ((strLine = bufferReader.readLine()) != null) {
                lines.add(strLine);
            }
        } catch (Exception e) {
        } finally {
            if (fIn != null) {
                try {
                    fIn.close();
                } catch (IOException e) {

                }
            }
            if (myInput != null) {
                try {
                    myInput.close();
                } catch (IOException e) {
                }
            }

            if (bufferReader != null) {
                try {
                    bufferReader.close();
                } catch (IOException e) {
                }
            }
        }
        return lines;
    }


    /**
     * Point the log file reference at the given name
     *
     * @return the log file
     */
    public static File createFile(String datedStamp) {

        // When storage is not mounted as writable the field is left as it was, so the returned
        // file can be null or an earlier log file.
        String fileName = datedStamp + ".txt";
        if (isExternalStorageAvailable()
                && !isExternalStorageReadOnly()) {
            myExternalFile = new File(App.INSTANCE.getExternalFilesDir("LoggerFile"), fileName);
        } else {
            Log.e("ContentValues", "createFile: storage not available");
        }
        return myExternalFile;
    }


    private static boolean isExternalStorageReadOnly() {
        String extStorageState = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED_READ_ONLY.equals(extStorageState);
    }

    private static boolean isExternalStorageAvailable() {
        String extStorageState = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(extStorageState);
    }


    /**
     * Delete the log file once its size reaches 20 MB
     */
    public static void checkAndDeleteLoggerFile(String filename) {

        // Repoints the shared field at this name before measuring, so later writes that give no
        // name also go to this file.
        File loggerFile = createFile(filename);
        long fileSize = getFileSizeBytes(loggerFile);

        // 20971520 is 20 × 1024 × 1024 bytes. After deletion the field still names the file, so
        // the next write starts it afresh.
        if (fileSize >= 20971520) {
            if (myExternalFile != null) {
                myExternalFile.delete();
            }
        }
    }


    /**
     * open an email client chooser with the given log text
     */
    public static void sendLogMail(Context context, String mail_body, String sub, String[] receiverEmail) {

        Intent email = new Intent(Intent.ACTION_SEND);
        email.putExtra(Intent.EXTRA_EMAIL, receiverEmail);
        email.putExtra(Intent.EXTRA_SUBJECT, sub);
        // The log text goes in the message body, not as an attachment.
        email.putExtra(Intent.EXTRA_TEXT, mail_body);

        // need this to prompts email client only
        email.setType("message/rfc822");

        context.startActivity(Intent.createChooser(email, "Choose an Email client :"));
    }

    /**
     * getting the current date and time
     */
    public static String getTimeStamp() {

        // Day before month with a 24-hour time; no locale is given, so the device default is used.
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        Date date = new Date();

        return dateFormat.format(date);

    }
}
