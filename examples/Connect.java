/*
 * Runs one sign-on session against the wireless API from the command line. It opens an interface,
 * logs on, prints the result code of each query with any data it filled in, then logs off, closes
 * the interface and removes its listener. A dynamic-proxy listener prints each event the API sends
 * during these calls as the event name and its arguments, all formatted by describe.
 */
import com.IBM.WirelessClient.API.*;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Vector;

/**
 * Opens an interface, signs on, prints what the API reports, then signs off and closes.
 * Arguments: profile name, NDIS device name, user ID, password.
 */
public class Connect
{
	public static void main( String[] args ) throws Exception
	{
		String strProfileName = args[0], strNdisDeviceName = args[1];
		eWirelessAPI api = new eWirelessAPI();
		// Prints each event with its values
		eWirelessAPIListener listener = (eWirelessAPIListener) Proxy.newProxyInstance( Connect.class.getClassLoader(),
			new Class[] { eWirelessAPIListener.class }, ( proxy, method, values ) -> {
				// equals, hashCode and toString reach the handler too, so they are answered here
				// by identity rather than printed as events.
				if( method.getDeclaringClass() == Object.class )
				{
					// Vector.removeElement finds the listener through equals
					return method.getName().equals( "equals" ) ? proxy == values[0] : method.getName().equals( "hashCode" ) ? (Object) System.identityHashCode( proxy ) : "listener";
				}
				StringBuilder line = new StringBuilder( method.getName() );
				// A proxy passes null instead of an empty array for a method with no arguments.
				for( Object value : values == null ? new Object[0] : values )
				{
					line.append( ' ' ).append( describe( value ) );
				}
				System.out.println( line );
				return null;
			} );
		api.addeWirelessAPIListener( listener );

		// Starts at 0; eOpenInterface fills in the real handle number.
		eInterfaceHandle hInterface = new eInterfaceHandle( 0 );
		System.out.println( "eOpenInterface: " + api.eOpenInterface( strProfileName, strNdisDeviceName, hInterface ) );
		System.out.println( "eLogon: " + api.eLogon( args[2], args[3], "", strProfileName ) );
		Vector astrNames = new Vector();
		System.out.println( "eGetConnectionNames: " + api.eGetConnectionNames( astrNames ) + " " + astrNames );
		// A fresh Vector is needed because the API appends names to whatever the Vector already
		// holds.
		astrNames = new Vector();
		System.out.println( "eGetInterfaceNames: " + api.eGetInterfaceNames( strNdisDeviceName, astrNames ) + " " + astrNames );
		eStats oStats = new eStats();
		System.out.println( "eGetStatistics: " + api.eGetStatistics( hInterface, oStats ) + " " + describe( oStats ) );
		System.out.println( "eGetConnectionInfo: " + api.eGetConnectionInfo() );
		System.out.println( "eLogoff: " + api.eLogoff() );
		System.out.println( "eCloseInterface: " + api.eCloseInterface( hInterface ) );
		// Removing the last listener closes the API and drops the core's state.
		api.removeeWirelessAPIListener( listener );
	}

	// A handle as its number, a data object through its getters, anything else as it is
	static String describe( Object value ) throws Exception
	{
		if( value instanceof eInterfaceHandle )
		{
			return String.valueOf( ( (eInterfaceHandle) value ).getInterfaceHandle() );
		}
		// The handle check comes first because an eInterfaceHandle is also in the API package and
		// would otherwise be listed through its getters.
		if( value == null || !value.getClass().getPackage().getName().equals( "com.IBM.WirelessClient.API" ) )
		{
			return String.valueOf( value );
		}
		StringBuilder text = new StringBuilder( "{" );
		// getDeclaredMethods returns methods in no fixed order, so the fields may print in any
		// order.
		for( Method getter : value.getClass().getDeclaredMethods() )
		{
			if( getter.getParameterCount() == 0 && getter.getReturnType() != void.class && !getter.getName().startsWith( "Reserved" ) )
			{
				text.append( ' ' ).append( getter.getName() ).append( '=' ).append( getter.invoke( value ) );
			}
		}
		return text.append( " }" ).toString();
	}
}
