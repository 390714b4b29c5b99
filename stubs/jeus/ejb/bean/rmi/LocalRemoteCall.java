/*
 * Stand-in for the EJB container's transport: an in-memory remote call, for the host's dispatch to a
 * skeleton. The caller writes the arguments to getOutputStream(), the skeleton reads them from
 * getInputStream() and writes the result to getResultStream(); after that, getInputStream() reads
 * the result. Both pass through real object streams.
 */
package jeus.ejb.bean.rmi;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.rmi.server.RemoteCall;

@SuppressWarnings("deprecation")
public class LocalRemoteCall implements RemoteCall {

private final ByteArrayOutputStream argumentBytes = new ByteArrayOutputStream();
private final ObjectOutputStream arguments;
private ByteArrayOutputStream resultBytes;
private ObjectOutputStream result;
private ObjectInputStream input;

public LocalRemoteCall() throws IOException {
	arguments = new ObjectOutputStream(argumentBytes);
}

public ObjectOutput getOutputStream() {
	return arguments;
}

public void releaseOutputStream() throws IOException {
	arguments.flush();
}

public ObjectInput getInputStream() throws IOException {
	if (input == null) {
		ObjectOutputStream out = result != null ? result : arguments;
		out.flush();
		input = new ObjectInputStream(new ByteArrayInputStream((result != null ? resultBytes : argumentBytes).toByteArray()));
	}
	return input;
}

public void releaseInputStream() {
	input = null;
}

public ObjectOutput getResultStream(boolean success) throws IOException {
	if (result == null) {
		resultBytes = new ByteArrayOutputStream();
		result = new ObjectOutputStream(resultBytes);
	}
	return result;
}

public void executeCall() {
}

public void done() {
	input = null;
}
}
