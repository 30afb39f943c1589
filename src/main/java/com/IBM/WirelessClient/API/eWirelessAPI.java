package com.IBM.WirelessClient.API;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Java front end for the native "artapij" library. The native methods do the work, and each
 * instance passes events to its own registered listeners through the fire_eMsg_ methods.
 */
public class eWirelessAPI
{
	// **** Constants ****
	public static final int eOK = 0;
	/**
	 * Status codes. eOK above is zero, and it is the only value that eGetConnectionNames and
	 * eGetInterfaceNames treat as success before they read the name file.
	 */
	public static final int eOperationPending = 1;
	public static final int eErrFailed = 2;
	public static final int eErrMemoryFailure = 3;
	public static final int eErrInvalidParameter = 4;
	public static final int eErrQueueAlreadyRegistered = 5;
	public static final int eErrForcePasswordChange = 6;
	public static final int eErrCoreNotStarted = 7;
	public static final int eErrNotInitialized = 8;
	public static final int eErrNotSupported = 9;
	public static final int eErrModemInitFailed = 10;
	public static final int eErrCommPort = 11;
	public static final int eErrTooManyInterfaces = 12;
	public static final int eErrInvalidConfiguration = 13;
	public static final int eErrBadState = 14;
	public static final int eErrNdisNotConfigured = 15;
	public static final int eErrNoActiveInterface = 16;
	public static final int eErrTimeout = 17;
	public static final int eErrPassword = 18;
	public static final int eErrProtocol = 19;
	public static final int eErrAuthorizationRequired = 20;
	public static final int eErrGatewayDown = 21;
	public static final int eErrAccountDeleted = 22;
	public static final int eErrAccountUnknown = 23;
	public static final int eErrAlreadyConnected = 24;
	public static final int eErrOperator = 25;
	public static final int eErrVersion = 26;
	public static final int eErrAccountLocked = 27;
	public static final int eErrAccountExpired = 28;
	public static final int eErrInvalidNewPassword = 29;
	public static final int eErrInitUnknown = 30;
	public static final int eErrModemConnectFailed = 31;
	public static final int eErrAddressNotAvailable = 32;
	public static final int eErrAddressInUse = 33;
	public static final int eErrInvalidDestination = 34;
	public static final int eErrBufferTooSmall = 35;
	public static final int eErrForceRadiusAuthentication = 36;
	public static final int eErrRadiusAuthenticationChallenge = 37;
	public static final int eErrIdleTimeout = 38;
	/**
	 * One past the last specific code, eErrIdleTimeout (38).
	 */
	public static final int eErrMaximumErrorNumber = 39;
	public static final int eErrUpperLimit = 1024;

	public static final int eEXPRESS = 0;
	public static final int eSAVER = 1;
	public static final int eUNKNOWNMODE = 2;
	
	public static final int ART_BATT_LOW = 0;
	public static final int ART_BUFFER_FULL = 1;
	public static final int ART_BATT_OK = 2;
	public static final int ART_BUFF_OK = 3;
	public static final int ART_HW_OFF = 4;
	public static final int ART_UNKNOWN_HW_EV = 5;


	// **** Public members ****

	public eWirelessAPI()
	{
		// If no eWirelessAPIListeners are registered, start the API
		if( applicationInstances.isEmpty() )
		{
			// applicationInstances is created empty before the constructor body runs, so every new
			// instance opens the API here.
			eOpenApi();
		}
	}

	/**
	 * There is no duplicate check. A listener added twice gets every event twice and must be
	 * removed twice before the list empties. A null entry is stored as well, and every later fire
	 * call then throws NullPointerException when it reaches that entry.
	 */
	public void addeWirelessAPIListener( eWirelessAPIListener listener )
	{
		// Put the listener on the list of available listeners
		applicationInstances.addElement( listener );
	}


	/**
	 * Each native method binds to the library loaded in the static block. Calling one before that
	 * load succeeds is impossible, because class initialisation fails first.
	 */
	public native int eAuthenticate( String strUserID, String strPassword );

	public native int eChangePassword( String strOldPassword, String strNewPassword );

	public native int eCloseApi();

	public native int eCloseInterface( eInterfaceHandle hInterface );

	public native int eDisableTransmitter( eInterfaceHandle hInterface );

	public native int eEnableTransmitter( eInterfaceHandle hInterface );

	public native int eGetActiveInterface( eInterfaceHandle hInterface );

	public native int eGetAllInterfaceHandles( Vector ahInterface );

	public native int eGetBatteryMode( eInterfaceHandle hInterface );

	public native int eGetBatteryStrength( eInterfaceHandle hInterface );

	public native int eGetConnectionInfo();

	/**
	 * Appends connection names to the given vector and keeps any elements already in it. The
	 * native call returns the names through a file, not through the vector.
	 */
	public int eGetConnectionNames( Vector astrConnectionNames )
	{
		if (astrConnectionNames == null)
                    astrConnectionNames = new Vector(3);

		// A relative name resolves against the process working directory. Every call uses this
		// same file name, so calls must not overlap.
		String strListFile = "n9999.tmp";

		// The native API writes a comma separated list of names into the temporary file
		int errCode = neGetConnectionNames( strListFile );
		// If the call to the native API gave an okay error code
		if( errCode == eOK )
		{
			// Temporary objects
			String strFile;
			 
			// Any IOException from opening, reading or closing ends up in the catch below. The
			// file is then not deleted.
			try
			{
				// Create a file object based on the temporary file name
				File fileNames = new File( strListFile );
				// Create an inputstream reader from the file object
				InputStreamReader isrNames = new FileReader( fileNames );
				// Get the length of the file in bytes
				int intFileLength = (int) fileNames.length();
				// Create a character array to hold the characters from the file
				char[] acharNames = new char[ intFileLength ];
				// Read the contents of the file into the buffer.
				int intCharsRead = 0;
				int intRead;
				// A single read may return fewer characters than requested, so reading repeats
				// until the buffer is full or the file ends. A multi-byte name gives fewer
				// characters than bytes.
				while( intCharsRead < intFileLength && ( intRead = isrNames.read( acharNames, intCharsRead, intFileLength - intCharsRead ) ) != -1 )
				{
					intCharsRead += intRead;
				}
				// Close the inputstream reader and delete the file
				isrNames.close();
				isrNames = null;
				// Deleted once read, so the list exists on disk only between the native write and
				// this read.
				fileNames.delete();
				fileNames = null;
				// Create a string out of the file contents
				strFile = new String( acharNames, 0, intCharsRead );
			}
			catch( IOException ex )
			{
				// A read failure yields no names and eErrFailed.
				strFile = "";
				errCode = eErrFailed;
			}

			// Break the string up into each of the friendly names contained in the file.
			// Add each of these names to the vector.
			StringTokenizer stNames = new StringTokenizer( strFile, "," );
			// Splits on commas only. Empty fields are dropped and spaces are kept: "Home,,Office"
			// gives "Home" and "Office", and "A, B" gives "A" and " B". An empty file adds
			// nothing.
			while( stNames.hasMoreTokens() )
			{
				astrConnectionNames.addElement( stNames.nextToken() );
			}
		}
		// This is the native result, or eErrFailed when the file could not be read.
		return( errCode );
	}

	/**
	 * Same file-based scheme as eGetConnectionNames, for the interfaces of one NDIS device.
	 */
	public int eGetInterfaceNames( String strNdisDeviceName, Vector astrInterfaceNames )
	{
            if (astrInterfaceNames == null)
                  astrInterfaceNames = new Vector(3);

            // A different fixed name from the connection list, so the two methods do not share a
            // file.
            String strListFile = "i8888.tmp";

            // The native API writes a comma separated list of names into the temporary file
            int errCode = neGetInterfaceNames( strNdisDeviceName, strListFile );
            // If the call to the native API gave an okay error code
            if( errCode == eOK )
            {
                // Temporary objects
                String strFile;

                try
                {
                        // Create a file object based on the temporary file name
                        File fileNames = new File( strListFile );
                        // Create an inputstream reader from the file object
                        InputStreamReader isrNames = new FileReader( fileNames );
                        // Get the length of the file in bytes
                        int intFileLength = (int) fileNames.length();
                        // Create a character array to hold the characters from the file
                        char[] acharNames = new char[ intFileLength ];
                        // Read the contents of the file into the buffer.
                        int intCharsRead = 0;
                        int intRead;
                        // Repeats until the buffer is full or the file ends, because read may
                        // return fewer characters per call.
                        while( intCharsRead < intFileLength && ( intRead = isrNames.read( acharNames, intCharsRead, intFileLength - intCharsRead ) ) != -1 )
                        {
                                intCharsRead += intRead;
                        }
                        // Close the inputstream reader and delete the file
                        isrNames.close();
                        isrNames = null;
                        fileNames.delete();
                        fileNames = null;
                        // Create a string out of the file contents
                        strFile = new String( acharNames, 0, intCharsRead );
                }
                catch( IOException ex )
                {
                        strFile = "";
                        errCode = eErrFailed;
                }

                // Break the string up into each of the friendly names contained in the file.
                // Add each of these names to the vector.
                StringTokenizer stNames = new StringTokenizer( strFile, "," );
                // Comma split as in eGetConnectionNames. Empty fields are dropped and surrounding
                // spaces are kept.
                while( stNames.hasMoreTokens() )
                {
                        astrInterfaceNames.addElement( stNames.nextToken() );
                }
            }
            return( errCode );
		}

	public native int eGetNetworkCapabilities( eInterfaceHandle hInterface );

	public native int eGetNetworkSpecific( eInterfaceHandle hInterface );

	public native int eGetNetworkStatus( eInterfaceHandle hInterface );

	public native int eGetRFModemStatistics( eInterfaceHandle hInterface );

	public native int eGetRFModemStatus( eInterfaceHandle hInterface );

	public native int eGetSignalQuality( eInterfaceHandle hInterface );

	public native int eGetSignalStrength( eInterfaceHandle hInterface );

	public native int eGetStatistics( eInterfaceHandle hInterface, eStats oStats );

	public native int eLogoff();

	public native int eLogon( String strUserID, String strPassword, String strDomain, String strPPPProfileName );

	public native int eOpenApi();

	public native int eOpenInterface( String strProfileName, String strNdisDeviceName, eInterfaceHandle hInterface );

	public native int eResetStatistics( eInterfaceHandle hInterface );

	public native int eResumeInterface( eInterfaceHandle hInterface );

	public native int eSendRedialMessage( eInterfaceHandle hInterface );

	public native int eSetActiveInterface( eInterfaceHandle hInterface );

	public native int eSetBatteryMode( eInterfaceHandle hInterface, int nMode );

	public native int eShutdown();

	public native int eSuspendInterface( eInterfaceHandle hInterface );


	// **** Protected/private members ****

	// A vector used to hold all subscribed listeners
	private Vector applicationInstances = new Vector();


	/**
	 * The API is closed here only while listeners remain. If the last removal already emptied the
	 * list, removeeWirelessAPIListener has closed it, and this avoids a second close.
	 */
	protected void finalize()
	{
		// If a vector of user defined eWirelessAPIListeners is present
		if( !applicationInstances.isEmpty() )
		{
			// Empty the vector so that the remaining eWirelessAPIListeners
			// won't be notified and will be garbage collected
			applicationInstances.removeAllElements();
			// The list is cleared first, so no listener is notified once closing has begun.
			eCloseApi();
		}

	}

	static
	{
		// Runs once when the class is initialised, before any native method can be called. If the
		// library cannot be found, the class fails to load.
		System.loadLibrary( "artapij" );
	}

	/**
	 * Every fire method follows this pattern. Each listener gets its own new eInterfaceHandle, so
	 * listeners never share a handle object. An exception from one listener stops delivery to the
	 * ones after it.
	 */
	protected void fire_eMsg_AdapterInitialized( int nHandle, String strNdisDeviceName )
	{
		// Notify all listeners of the event
		Enumeration enumListenerList = applicationInstances.elements();
		// A Vector enumeration is not fail-fast. A listener that removes itself during the call
		// can cause the next listener to be skipped.
		while( enumListenerList.hasMoreElements() )
		{
			((eWirelessAPIListener) enumListenerList.nextElement()).eMsg_AdapterInitialized( new eInterfaceHandle( nHandle ), strNdisDeviceName);
		}
		return;
	}

	protected void fire_eMsg_AdapterResetInProgress( int nHandle )
	{
		// Notify all listeners of the event
		Enumeration enumListenerList = applicationInstances.elements();
		while( enumListenerList.hasMoreElements() )
		{
			((eWirelessAPIListener) enumListenerList.nextElement()).eMsg_AdapterResetInProgress( new eInterfaceHandle( nHandle ) );
		}
		return;
	}

	protected void fire_eMsg_BatteryMode( int nHandle, int iError, int nMode )
	{
		// Notify all listeners of the event
		Enumeration enumListenerList = applicationInstances.elements();
		while( enumListenerList.hasMoreElements() )
		{
			((eWirelessAPIListener) enumListenerList.nextElement()).eMsg_BatteryMode( new eInterfaceHandle( nHandle ), iError, nMode );
		}
		return;
	}

	protected void fire_eMsg_BatteryStrength( int nHandle, int iError, int lBatteryLevel, int usACStatus )
	{
		// Notify all listeners of the event
		Enumeration enumListenerList = applicationInstances.elements();
		while( enumListenerList.hasMoreElements() )
		{
			((eWirelessAPIListener) enumListenerList.nextElement()).eMsg_BatteryStrength( new eInterfaceHandle( nHandle ), iError, lBatteryLevel, usACStatus );
		}
		return;
	}

	/**
	 * nHandle is accepted but not passed on, because the listener method takes only the error
	 * code.
	 */
	protected void fire_eMsg_ChangePassword( int nHandle, int iError )
	{
		// Notify all listeners of the event
		Enumeration enumListenerList = applicationInstances.elements();
		while( enumListenerList.hasMoreElements() )
		{
			((eWirelessAPIListener) enumListenerList.nextElement()).eMsg_ChangePassword( iError );
		}
		return;
	}

	protected void fire_eMsg_CloseInterface( int nHandle, int iError )
	{
		// Notify all listeners of the event
		Enumeration enumListenerList = applicationInstances.elements();
		while( enumListenerList.hasMoreElements() )
		{
			((eWirelessAPIListener) enumListenerList.nextElement()).eMsg_CloseInterface( new eInterfaceHandle( nHandle ), iError );
		}
		return;
	}

	/**
	 * The handle is dropped here too. Listeners get only the error code and the info object.
	 */
	protected void fire_eMsg_ConnectionInfo( int nHandle, int iError, eConnectionInfo oConnectionInfo )
	{
		// Notify all listeners of the event
		Enumeration enumListenerList = applicationInstances.elements();
		while( enumListenerList.hasMoreElements() )
		{
			((eWirelessAPIListener) enumListenerList.nextElement()).eMsg_ConnectionInfo( iError, oConnectionInfo );
		}
		return;
	}

	protected void fire_eMsg_DisableTransmitter( int nHandle, int iError )
	{
		// Notify all listeners of the event
		Enumeration enumListenerList = applicationInstances.elements();
		while( enumListenerList.hasMoreElements() )
		{
			((eWirelessAPIListener) enumListenerList.nextElement()).eMsg_DisableTransmitter( new eInterfaceHandle( nHandle ), iError );
		}
		return;
	}

	protected void fire_eMsg_EnableTransmitter( int nHandle, int iError )
	{
		// Notify all listeners of the event
		Enumeration enumListenerList = applicationInstances.elements();
		while( enumListenerList.hasMoreElements() )
		{
			((eWirelessAPIListener) enumListenerList.nextElement()).eMsg_EnableTransmitter( new eInterfaceHandle( nHandle ), iError );
		}
		return;
	}

	protected void fire_eMsg_HardwareEvent( int nHandle, int dwEvent )
	{
		// Notify all listeners of the event
		Enumeration enumListenerList = applicationInstances.elements();
		while( enumListenerList.hasMoreElements() )
		{
			((eWirelessAPIListener) enumListenerList.nextElement()).eMsg_HardwareEvent( new eInterfaceHandle( nHandle ), dwEvent );
		}
		return;
	}

	/**
	 * nHandle is not forwarded. The listener method takes only the error code.
	 */
	protected void fire_eMsg_Logoff( int nHandle, int iError )
	{
		// Notify all listeners of the event
		Enumeration enumListenerList = applicationInstances.elements();
		while( enumListenerList.hasMoreElements() )
		{
			((eWirelessAPIListener) enumListenerList.nextElement()).eMsg_Logoff( iError );
		}
		return;
	}

	/**
	 * nHandle is not forwarded. Listeners get the error code and the user ID.
	 */
	protected void fire_eMsg_Logon( int nHandle, int iError, String bstrUserID )
	{
		// Notify all listeners of the event
		Enumeration enumListenerList = applicationInstances.elements();
		while( enumListenerList.hasMoreElements() )
		{
			((eWirelessAPIListener) enumListenerList.nextElement()).eMsg_Logon( iError, bstrUserID );
		}
		return;
	}

	protected void fire_eMsg_NetworkAdapters( int nHandle, int iError, eNetworkAdapters oNetworkAdapters )
	{
		// Notify all listeners of the event
		Enumeration enumListenerList = applicationInstances.elements();
		while( enumListenerList.hasMoreElements() )
		{
			((eWirelessAPIListener) enumListenerList.nextElement()).eMsg_NetworkAdapters( new eInterfaceHandle( nHandle ), iError, oNetworkAdapters );
		}
		return;
	}

	protected void fire_eMsg_NetworkCapabilities( int nHandle, int iError, eNetworkCapabilities oNetworkCapabilities )
	{
		// Notify all listeners of the event
		Enumeration enumListenerList = applicationInstances.elements();
		while( enumListenerList.hasMoreElements() )
		{
			((eWirelessAPIListener) enumListenerList.nextElement()).eMsg_NetworkCapabilities( new eInterfaceHandle( nHandle ), iError, oNetworkCapabilities );
		}
		return;
	}

	protected void fire_eMsg_NetworkCongested( int nHandle )
	{
		// Notify all listeners of the event
		Enumeration enumListenerList = applicationInstances.elements();
		while( enumListenerList.hasMoreElements() )
		{
			((eWirelessAPIListener) enumListenerList.nextElement()).eMsg_NetworkCongested( new eInterfaceHandle( nHandle ) );
		}
		return;
	}

	protected void fire_eMsg_NetworkInRange( int nHandle )
	{
		// Notify all listeners of the event
		Enumeration enumListenerList = applicationInstances.elements();
		while( enumListenerList.hasMoreElements() )
		{
			((eWirelessAPIListener) enumListenerList.nextElement()).eMsg_NetworkInRange( new eInterfaceHandle( nHandle ) );
		}
		return;
	}

	protected void fire_eMsg_NetworkMessage( int nHandle, String rgcMessage )
	{
		// Notify all listeners of the event
		Enumeration enumListenerList = applicationInstances.elements();
		while( enumListenerList.hasMoreElements() )
		{
			((eWirelessAPIListener) enumListenerList.nextElement()).eMsg_NetworkMessage( new eInterfaceHandle( nHandle ), rgcMessage );
		}
		return;
	}

	protected void fire_eMsg_NetworkNoLongerCongested( int nHandle )
	{
		// Notify all listeners of the event
		Enumeration enumListenerList = applicationInstances.elements();
		while( enumListenerList.hasMoreElements() )
		{
			((eWirelessAPIListener) enumListenerList.nextElement()).eMsg_NetworkNoLongerCongested( new eInterfaceHandle( nHandle ) );
		}
		return;
	}

	protected void fire_eMsg_NetworkOutOfRange( int nHandle )
	{
		// Notify all listeners of the event
		Enumeration enumListenerList = applicationInstances.elements();
		while( enumListenerList.hasMoreElements() )
		{
			((eWirelessAPIListener) enumListenerList.nextElement()).eMsg_NetworkOutOfRange( new eInterfaceHandle( nHandle ) );
		}
		return;
	}

	protected void fire_eMsg_NetworkSpecific( int nHandle, int iError, int dwStatusCode, String rgcStatusString )
	{
		// Notify all listeners of the event
		Enumeration enumListenerList = applicationInstances.elements();
		while( enumListenerList.hasMoreElements() )
		{
			((eWirelessAPIListener) enumListenerList.nextElement()).eMsg_NetworkSpecific( new eInterfaceHandle( nHandle ), iError, dwStatusCode, rgcStatusString );
		}
		return;
	}

	protected void fire_eMsg_NetworkStatus( int nHandle, int iError, eNetworkStatus oNetworkStatus )
	{
		// Notify all listeners of the event
		Enumeration enumListenerList = applicationInstances.elements();
		while( enumListenerList.hasMoreElements() )
		{
			((eWirelessAPIListener) enumListenerList.nextElement()).eMsg_NetworkStatus( new eInterfaceHandle( nHandle ), iError, oNetworkStatus );
		}
		return;
	}

	protected void fire_eMsg_NotifyTray( int nHandle, int nNotification )
	{
		// Notify all listeners of the event
		Enumeration enumListenerList = applicationInstances.elements();
		while( enumListenerList.hasMoreElements() )
		{
			((eWirelessAPIListener) enumListenerList.nextElement()).eMsg_NotifyTray( new eInterfaceHandle( nHandle ), nNotification );
		}
		return;
	}

	protected void fire_eMsg_OpenInterface( int nHandle, int iError, int nNetworkType, String rgcNetworkTypeString )
	{
		// Notify all listeners of the event
		Enumeration enumListenerList = applicationInstances.elements();
		while( enumListenerList.hasMoreElements() )
		{
			((eWirelessAPIListener) enumListenerList.nextElement()).eMsg_OpenInterface( new eInterfaceHandle( nHandle ), iError, nNetworkType, rgcNetworkTypeString );
		}
		return;
	}

	protected void fire_eMsg_PacketReceiveFailed( int nHandle, int iError, int dwErrorCode )
	{
		// Notify all listeners of the event
		Enumeration enumListenerList = applicationInstances.elements();
		while( enumListenerList.hasMoreElements() )
		{
			((eWirelessAPIListener) enumListenerList.nextElement()).eMsg_PacketReceiveFailed( new eInterfaceHandle( nHandle ), iError, dwErrorCode );
		}
		return;
	}

	protected void fire_eMsg_PacketReceived( int nHandle, int ulByteCount )
	{
		// Notify all listeners of the event
		Enumeration enumListenerList = applicationInstances.elements();
		while( enumListenerList.hasMoreElements() )
		{
			((eWirelessAPIListener) enumListenerList.nextElement()).eMsg_PacketReceived( new eInterfaceHandle( nHandle ), ulByteCount );
		}
		return;
	}

	protected void fire_eMsg_PacketTransmitFailed( int nHandle, int iError, int dwErrorCode )
	{
		// Notify all listeners of the event
		Enumeration enumListenerList = applicationInstances.elements();
		while( enumListenerList.hasMoreElements() )
		{
			((eWirelessAPIListener) enumListenerList.nextElement()).eMsg_PacketTransmitFailed( new eInterfaceHandle( nHandle ), iError, dwErrorCode );
		}
		return;
	}

	protected void fire_eMsg_PacketTransmitted( int nHandle, int ulByteCount )
	{
		// Notify all listeners of the event
		Enumeration enumListenerList = applicationInstances.elements();
		while( enumListenerList.hasMoreElements() )
		{
			((eWirelessAPIListener) enumListenerList.nextElement()).eMsg_PacketTransmitted( new eInterfaceHandle( nHandle ), ulByteCount );
		}
		return;
	}

	/**
	 * A new eRFModemStatistics is built for each listener from the same arguments, and every
	 * listener gets the same rgTStats array reference.
	 */
	protected void fire_eMsg_RFModemStatistics( int nHandle, int iError, int ulTotalMessagesSent, int ulTotalMessagesReceived, int ulTotalTxBytes, int ulTotalRxBytes, int ulCurrBytesQueued, int ulCurrMessagesQueued, int ulCurrPagesQueued, int ulLinesQueued, long tInterval, byte rgTStats[] )
	{
		// Notify all listeners of the event
		Enumeration enumListenerList = applicationInstances.elements();
		while( enumListenerList.hasMoreElements() )
		{
			((eWirelessAPIListener) enumListenerList.nextElement()).eMsg_RFModemStatistics( new eInterfaceHandle( nHandle ), iError, new eRFModemStatistics( ulTotalMessagesSent, ulTotalMessagesReceived, ulTotalTxBytes, ulTotalRxBytes, ulCurrBytesQueued, ulCurrMessagesQueued, ulCurrPagesQueued, ulLinesQueued, tInterval, rgTStats ) );
		}
		return;
	}

	/**
	 * uBatteryPowerLevel arrives as an int but is cast to byte for eRFModemStatus. Only the low 8
	 * bits survive, so 200 becomes -56.
	 */
	protected void fire_eMsg_RFModemStatus( int nHandle, int iError, byte uNumTransmitters, byte uNumReceivers, byte uTransmitterUsed, byte uReceiverUsed, int uBatteryPowerLevel, byte uTransmitterStatus, byte uReceiverStatus, byte uDiagnosticsFault, byte uDiagnosticsCommandsSent, int ulGenericRTSCTS, int ulGenericRBUS, int ulGenericTBUS, byte rgTStats[] )
	{
		// Notify all listeners of the event
		Enumeration enumListenerList = applicationInstances.elements();
		while( enumListenerList.hasMoreElements() )
		{
			((eWirelessAPIListener) enumListenerList.nextElement()).eMsg_RFModemStatus( new eInterfaceHandle( nHandle ), iError, new eRFModemStatus( uNumTransmitters, uNumReceivers, uTransmitterUsed,uReceiverUsed, (byte) uBatteryPowerLevel, uTransmitterStatus, uReceiverStatus,uDiagnosticsFault, uDiagnosticsCommandsSent, ulGenericRTSCTS, ulGenericRBUS,	ulGenericTBUS, rgTStats ) );
		}
		return;
	}

	protected void fire_eMsg_RadiusAuthentication( int nHandle, int iError )
	{
		// Notify all listeners of the event
		Enumeration enumListenerList = applicationInstances.elements();
		while( enumListenerList.hasMoreElements() )
		{
			((eWirelessAPIListener) enumListenerList.nextElement()).eMsg_RadiusAuthentication( new eInterfaceHandle( nHandle ), iError );
		}
		return;
	}

	protected void fire_eMsg_RedialAttempt( int nHandle, int iError )
	{
		// Notify all listeners of the event
		Enumeration enumListenerList = applicationInstances.elements();
		while( enumListenerList.hasMoreElements() )
		{
			((eWirelessAPIListener) enumListenerList.nextElement()).eMsg_RedialAttempt( new eInterfaceHandle( nHandle ), iError );
		}
		return;
	}

	private void fire_eMsg_ResumeInterface( int nHandle, int iError )
	{
		// Notify all listeners of the event
		Enumeration enumListenerList = applicationInstances.elements();
		while( enumListenerList.hasMoreElements() )
		{
			((eWirelessAPIListener) enumListenerList.nextElement()).eMsg_ResumeInterface( new eInterfaceHandle( nHandle ), iError );
		}
		return;
	}

	/**
	 * The event handle and the old and new active handles are each wrapped separately, once per
	 * listener.
	 */
	protected void fire_eMsg_SetActiveInterface( int nHandle, int iError, int nOldHandle, int nNewHandle )
	{
		// Notify all listeners of the event
		Enumeration enumListenerList = applicationInstances.elements();
		while( enumListenerList.hasMoreElements() )
		{
			((eWirelessAPIListener) enumListenerList.nextElement()).eMsg_SetActiveInterface( new eInterfaceHandle( nHandle ), iError, new eInterfaceHandle( nOldHandle ), new eInterfaceHandle( nNewHandle ) );
		}
		return;
	}

	/**
	 * Carries no handle or error code. It goes to all listeners regardless of interface.
	 */
	protected void fire_eMsg_Shutdown()
	{
		// Notify all listeners of the event
		Enumeration enumListenerList = applicationInstances.elements();
		while( enumListenerList.hasMoreElements() )
		{
			((eWirelessAPIListener) enumListenerList.nextElement()).eMsg_Shutdown();
		}
		return;
	}

	protected void fire_eMsg_SignalQuality( int nHandle, int iError, int lPercent, int lBER )
	{
		// Notify all listeners of the event
		Enumeration enumListenerList = applicationInstances.elements();
		while( enumListenerList.hasMoreElements() )
		{
			((eWirelessAPIListener) enumListenerList.nextElement()).eMsg_SignalQuality( new eInterfaceHandle( nHandle ), iError, lPercent, lBER );
		}
		return;
	}

	protected void fire_eMsg_SignalStrength( int nHandle, int iError, int lRSSI, int dwRadioID )
	{
		// Notify all listeners of the event
		Enumeration enumListenerList = applicationInstances.elements();
		while( enumListenerList.hasMoreElements() )
		{
			((eWirelessAPIListener) enumListenerList.nextElement()).eMsg_SignalStrength( new eInterfaceHandle( nHandle ), iError, lRSSI, dwRadioID );
		}
		return;
	}

	protected void fire_eMsg_SuspendInterface( int nHandle, int iError )
	{
		// Notify all listeners of the event
		Enumeration enumListenerList = applicationInstances.elements();
		while( enumListenerList.hasMoreElements() )
		{
			((eWirelessAPIListener) enumListenerList.nextElement()).eMsg_SuspendInterface( new eInterfaceHandle( nHandle ), iError );
		}
		return;
	}

	/**
	 * The native side writes a comma-separated name list into the named file. The Java wrappers
	 * above then read the file and delete it.
	 */
	protected native int neGetConnectionNames( String strTempFileName );

	protected native int neGetInterfaceNames( String strNdisDeviceName, String strTempFileName );

	/**
	 * Only the first matching entry is removed. The API closes whenever the list is empty
	 * afterwards, even if the listener was never registered and the list was already empty.
	 */
	public void removeeWirelessAPIListener( eWirelessAPIListener listener )
	{
		// Remove the listener from the list of available listeners
		applicationInstances.removeElement( listener );
		// If no eWirelessAPIListeners are registered, shutdown the API.
		if( applicationInstances.isEmpty() )
		{
			// After this, no instance method reopens the API; only constructing a new eWirelessAPI
			// does.
			eCloseApi();
		}
	}

	private static boolean apiInitialized = false;

}
