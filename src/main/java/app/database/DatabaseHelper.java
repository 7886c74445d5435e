package app.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import app.model.SmsItem;
import world.media.quotescreator.picturequotesandstatus.Constants.Constants;

/**
 * Serves a prebuilt database file copied from external storage. onCreate and onUpgrade create no
 * tables.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "Quotesdb";
    /**
     * Static, so each new helper overwrites the path that every instance reads. Example: "pkgdir"
     * gives "pkgdir/Quotesdb".
     */
    public static String DB_PATH;
    public File[] files;



    public DatabaseHelper(Context context, String applicationPackage) {
        super(context, DATABASE_NAME, null, 1);
        StringBuffer buffer=new StringBuffer(applicationPackage) ;
        buffer.append("/").append(DATABASE_NAME) ;
        DB_PATH  = buffer.toString() ;

    }
    /**
     * Copies the first entry listed in the quotes folder over DB_PATH, byte for byte. Does nothing
     * when the folder does not exist or is empty. listFiles gives no ordering guarantee, so which
     * entry comes first is not fixed.
     */
    public final void copyDatabase() throws IOException{
        File sdcard = new File(Constants.sdCardir_quotes + "/");
        if (sdcard.exists()) {
            files = sdcard.listFiles();
            Log.d("DatabaseHelper",""+files.length);
            if (files.length == 0) return;
            Log.d("DatabaseHelper",""+files[0].getAbsolutePath());

            String myPath = files[0].getAbsolutePath();

            // Both streams are closed when the copy ends, also when a read or write throws.
            //Open the database path as the output stream
            try (FileOutputStream myOutput = new FileOutputStream(DB_PATH);
                 // Open the first file of the quotes folder as the input stream
                 FileInputStream myInput = new FileInputStream(myPath)) {

            // transfer bytes from the inputfile to the outputfile
            byte[] buffer = new byte[1024];
            int length;
            // Copies in 1 KB chunks until read reports no more bytes.
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }

            //Close the streams
            myInput.close();
            myOutput.flush();
            myOutput.close();
            }
        }

    }

    /**
     * Copies only when no file exists at DB_PATH, so an existing file is kept as it is. Copy
     * failures are logged, not rethrown.
     */
    public void checkDatabase() throws IOException {

        boolean doesDatabaseExist = false ;
        try {
            File file=new File(DB_PATH) ;
            doesDatabaseExist = file.exists();
        } catch (SQLiteException e) {
            //database does't exist yet.
            Log.d("DatabaseHelper",e.getMessage()) ;
        }
        if (doesDatabaseExist) {
            //database does exist
            Log.d("DatabaseHelper","Database exists.");
        }else{
            //database does't exist
            try {
                copyDatabase();
            } catch (IOException e) {
                Log.e("DatabaseHelper", e.getMessage()) ;
            }
        }

    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.d("DatabaseHelper","onCreate") ;
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }

    /**
     * Opens the file read-only on every call and turns each row's "sms" column into one SmsItem. A
     * null column becomes "". The table name is pasted into the SQL, so it must be a known table.
     * The cursor and the database are closed even when the query or a row read throws.
     */
    public ArrayList<SmsItem> queryTable(String table ){
        SQLiteDatabase db = SQLiteDatabase.openDatabase(DB_PATH, null,SQLiteDatabase.OPEN_READONLY);
        ArrayList<SmsItem> smslist=new ArrayList<SmsItem>() ;
        try (Cursor cursor=db.rawQuery("SELECT * FROM "+table,null)) {

        if(cursor.moveToFirst()){
            do{

                SmsItem theSms = new SmsItem() ;

                cursor.getString(cursor.getColumnIndex("id")) ;
                if(cursor.getString(cursor.getColumnIndex("sms"))!=null)
                    theSms.sms = cursor.getString(cursor.getColumnIndex("sms")) ;
                else
                    theSms.sms = "" ;
                smslist.add(theSms) ;
            }while (cursor.moveToNext()) ;

        }
        } finally {
        db.close() ;
        }
        return smslist ;
    }
}
