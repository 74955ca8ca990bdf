/*
 * Writes a JDBC Clob as a single string value. The whole character stream is read into memory in
 * 2048-char chunks, then passed to writeString, and a null object writes null instead. The class
 * keeps no state, so the one shared INSTANCE can serve every call.
 */
package app.core2;

import expr.eval.JsonException;
import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Type;
import java.sql.Clob;
import java.sql.SQLException;

public final class ClobSerializer implements ObjectSerializer 
{
    public static final ClobSerializer INSTANCE = new ClobSerializer();

    @Override
    public final void write(HttpOutputMessage serializer, Object obj, Object fieldName, Type fieldType, int features) throws IOException
    {
        try 
        {
            // A null Clob writes null and returns before any cast or stream access.
            if (obj == null) 
            {
                serializer.writeNull();
                return;
            }

            Clob clob = (Clob) obj;
            Reader reader = clob.getCharacterStream();
            StringBuilder builder = new StringBuilder();

            // The chunk size only sets how many reads are made: a 5000-char Clob takes reads of
            // 2048, 2048 and 904, then a fourth read returns -1.
            char[] buf = new char[2048];
            int readBytes;
            try 
            {
                do 
                {
                    readBytes = reader.read(buf, 0, buf.length);

                    // read returns -1 only at end of stream, so a read of 0 chars appends nothing
                    // and the loop continues.
                    if (readBytes < 0) 
                    {
                        break;
                    }

                    builder.append(buf, 0, readBytes);
                } while (true);
            } 
            catch (Exception e) 
            {
                // Any read failure becomes a JsonException, an unchecked error, and it leaves this
                // method before close is reached.
                throw new JsonException("read string from reader error", e);
            }

            String strValue = builder.toString();
            reader.close();
            serializer.writeString(strValue);
        } 
        catch (SQLException e) 
        {
            // SQLException from getCharacterStream is rethrown as IOException to match the
            // method's declared throws.
            throw new IOException("write clob error", e);
        }
    }
}
