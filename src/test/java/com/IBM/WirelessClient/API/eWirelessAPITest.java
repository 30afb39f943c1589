/*
 * Drives eWirelessAPI through its native library and checks both the return codes and the listener
 * events each call produces. eRecorder is a dynamic-proxy listener that logs every callback as a
 * list of the method name and its arguments, so expected events can be written with event(...) and
 * compared as plain lists. openApi gives each test a new API with the recorder attached, closeApi
 * detaches it again, and open opens an interface and asserts that this succeeded.
 */
package com.IBM.WirelessClient.API;

import static com.IBM.WirelessClient.API.eWirelessAPI.*;
import static org.junit.Assert.*;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Each test goes through eWirelessAPI with the native library loaded. The core's state is global
 * to the process, so each test removes its listeners, which closes the API and drops that state.
 */
public class eWirelessAPITest
{
	/**
	 * Records each event that its listener gets as the method name followed by the arguments,
	 * handles as their numbers.
	 */
	static class eRecorder implements InvocationHandler
	{
		/**
		 * One list per event: the method name, then the arguments in order, with handles replaced
		 * by their numbers.
		 */
		final List<List<Object>> events = new ArrayList<>();
		/**
		 * The handle objects themselves, kept so tests can check whether two deliveries shared one
		 * object.
		 */
		final List<eInterfaceHandle> handles = new ArrayList<>();
		final eWirelessAPIListener listener = (eWirelessAPIListener) Proxy.newProxyInstance( eWirelessAPIListener.class.getClassLoader(), new Class[] { eWirelessAPIListener.class }, this );

		public Object invoke( Object proxy, Method method, Object[] args )
		{
			if( method.getDeclaringClass() == Object.class )
			{
				// Vector.removeElement finds the listener through equals
				return method.getName().equals( "equals" ) ? proxy == args[0] : method.getName().equals( "hashCode" ) ? (Object) hashCode() : toString();
			}
			List<Object> event = new ArrayList<>( Arrays.asList( method.getName() ) );
			// A proxy passes null args for a method with no parameters.
			for( Object arg : args == null ? new Object[0] : args )
			{
				if( arg instanceof eInterfaceHandle )
				{
					handles.add( (eInterfaceHandle) arg );
					// Stored as a number so recorded events compare equal to lists built with
					// event(...).
					arg = ( (eInterfaceHandle) arg ).getInterfaceHandle();
				}
				event.add( arg );
			}
			events.add( event );
			return null;
		}

		// The argument at index of the last recorded event of that name
		Object get( String name, int index )
		{
			// Searches from the end so the latest event of that name wins; index + 1 skips the
			// name, so get( "eMsg_BatteryMode", 2 ) returns the event's third argument.
			for( int i = events.size() - 1; i >= 0; i-- )
			{
				if( events.get( i ).get( 0 ).equals( name ) )
				{
					return events.get( i ).get( index + 1 );
				}
			}
			throw new AssertionError( "no " + name + " in " + events );
		}
	}

	private eWirelessAPI api;
	/**
	 * JUnit creates a new test instance for each test, so every test starts with an empty
	 * recorder.
	 */
	private eRecorder recorder = new eRecorder();

	@Before
	public void openApi()
	{
		api = new eWirelessAPI();
		api.addeWirelessAPIListener( recorder.listener );
	}

	@After
	public void closeApi()
	{
		api.removeeWirelessAPIListener( recorder.listener );
	}

	private static List<Object> event( Object... values )
	{
		return Arrays.asList( values );
	}

	/**
	 * Starts the handle at 0 and relies on eOpenInterface to fill it in; a failing open stops the
	 * test here.
	 */
	private eInterfaceHandle open( String strProfileName, String strNdisDeviceName )
	{
		eInterfaceHandle hInterface = new eInterfaceHandle( 0 );
		assertEquals( eOK, api.eOpenInterface( strProfileName, strNdisDeviceName, hInterface ) );
		return hInterface;
	}

	@Test
	public void lastListenerClosesApiAndNewInstanceOpensIt()
	{
		eInterfaceHandle hInterface = open( "Home", "NDIS1" );
		// This was the only listener, so removing it closes the API and later calls answer
		// eErrNotInitialized.
		api.removeeWirelessAPIListener( recorder.listener );
		assertEquals( eErrNotInitialized, api.eGetConnectionInfo() );

		api = new eWirelessAPI();
		api.addeWirelessAPIListener( recorder.listener );
		// Closing dropped the interface
		assertEquals( eErrInvalidParameter, api.eGetBatteryMode( hInterface ) );
		recorder.events.clear();
		assertEquals( eOK, api.eShutdown() );
		assertEquals( Arrays.asList( event( "eMsg_Shutdown" ) ), recorder.events );
		assertEquals( eErrNotInitialized, api.eGetConnectionInfo() );
	}

	@Test
	public void signOnAnswersAndErrors()
	{
		assertEquals( eErrNoActiveInterface, api.eLogon( "alice", "secret", "", "Home" ) );
		int nHandle = open( "Home", "NDIS1" ).getInterfaceHandle();
		assertEquals( eErrBadState, api.eLogoff() );
		assertEquals( eErrInvalidParameter, api.eLogon( "", "secret", "", "Home" ) );
		recorder.events.clear();

		assertEquals( eOK, api.eLogon( "alice", "secret", "", "Home" ) );
		// The logon packet is 64 bytes plus the lengths of the user ID, password, third argument
		// and profile name: 64 + 5 + 6 + 0 + 4 = 79.
		assertEquals( Arrays.asList( event( "eMsg_PacketTransmitted", nHandle, 64 + 5 + 6 + 4 ), event( "eMsg_PacketReceived", nHandle, 64 ),
			event( "eMsg_Logon", eOK, "alice" ), event( "eMsg_NotifyTray", nHandle, eConnectionInfo.LOGGED_ON ) ), recorder.events );
		// A second logon while logged on is refused rather than repeated.
		assertEquals( eErrAlreadyConnected, api.eLogon( "alice", "secret", "", "Home" ) );

		assertEquals( eErrPassword, api.eChangePassword( "wrong", "better" ) );
		assertEquals( eErrPassword, recorder.get( "eMsg_ChangePassword", 0 ) );
		// An empty new password is rejected.
		assertEquals( eErrInvalidNewPassword, api.eChangePassword( "secret", "" ) );
		assertEquals( eOK, api.eChangePassword( "secret", "better" ) );
		assertEquals( eOK, recorder.get( "eMsg_ChangePassword", 0 ) );
		// After the change the old password no longer works.
		assertEquals( eErrPassword, api.eChangePassword( "secret", "best" ) );

		assertEquals( eOK, api.eAuthenticate( "alice", "better" ) );
		assertEquals( event( "eMsg_RadiusAuthentication", nHandle, eOK ), recorder.events.get( recorder.events.size() - 1 ) );

		recorder.events.clear();
		assertEquals( eOK, api.eLogoff() );
		assertEquals( Arrays.asList( event( "eMsg_PacketTransmitted", nHandle, 64 ), event( "eMsg_PacketReceived", nHandle, 64 ),
			event( "eMsg_Logoff", eOK ), event( "eMsg_NotifyTray", nHandle, eConnectionInfo.LOGGED_OFF ) ), recorder.events );
		// Changing the password needs a logged-on session.
		assertEquals( eErrBadState, api.eChangePassword( "better", "best" ) );
	}

	@Test
	public void connectionNamesAppendInOpeningOrder()
	{
		open( "Home", "NDIS1" );
		open( "Office", "NDIS2" );
		// A multi-byte name gives fewer characters than the file has bytes
		open( "Caf\u00e9", "NDIS3" );
		// The Vector already holds one entry, which must stay in front of the appended names.
		Vector astrNames = new Vector( Arrays.asList( "kept" ) );
		assertEquals( eOK, api.eGetConnectionNames( astrNames ) );
		assertEquals( Arrays.asList( "kept", "Home", "Office", "Caf\u00e9" ), astrNames );
	}

	@Test
	public void interfaceNamesOfOneDevice()
	{
		open( "Home", "NDIS1" );
		open( "Office", "NDIS2" );
		open( "Car", "NDIS1" );
		open( "Caf\u00e9", "NDIS1" );
		Vector astrNames = new Vector();
		assertEquals( eOK, api.eGetInterfaceNames( "NDIS1", astrNames ) );
		assertEquals( Arrays.asList( "Home", "Car", "Caf\u00e9" ), astrNames );
		astrNames.clear();
		// A device with no open interfaces gives eOK and adds nothing.
		assertEquals( eOK, api.eGetInterfaceNames( "NDIS3", astrNames ) );
		assertTrue( astrNames.isEmpty() );
	}

	@Test
	public void openAndCloseInterface()
	{
		eInterfaceHandle hInterface = open( "Home", "NDIS1" );
		assertEquals( 1, hInterface.getInterfaceHandle() );
		// Opening sends exactly these three events, in this order.
		assertEquals( Arrays.asList( event( "eMsg_AdapterInitialized", 1, "NDIS1" ), event( "eMsg_OpenInterface", 1, eOK, eNetworkCapabilities.ART_PACKET, "packet" ),
			event( "eMsg_NetworkInRange", 1 ) ), recorder.events );
		assertEquals( eOK, api.eCloseInterface( hInterface ) );
		// Index 3 is the first event after the three from opening.
		assertEquals( event( "eMsg_CloseInterface", 1, eOK ), recorder.events.get( 3 ) );
		// Closing an already closed handle is refused.
		assertEquals( eErrInvalidParameter, api.eCloseInterface( hInterface ) );
		// Handles are not reused
		assertEquals( 2, open( "Home", "NDIS1" ).getInterfaceHandle() );
	}

	@Test
	public void activeInterfaceAndAllHandles()
	{
		eInterfaceHandle hFirst = open( "Home", "NDIS1" ), hSecond = open( "Office", "NDIS2" ), hActive = new eInterfaceHandle( 0 );
		assertEquals( eOK, api.eGetActiveInterface( hActive ) );
		// The first interface opened becomes the active one.
		assertEquals( 1, hActive.getInterfaceHandle() );
		assertEquals( eOK, api.eSetActiveInterface( hSecond ) );
		assertEquals( event( "eMsg_SetActiveInterface", 2, eOK, 1, 2 ), recorder.events.get( recorder.events.size() - 1 ) );

		Vector ahInterface = new Vector();
		assertEquals( eOK, api.eGetAllInterfaceHandles( ahInterface ) );
		assertEquals( 2, ahInterface.size() );
		assertEquals( 1, ( (eInterfaceHandle) ahInterface.get( 0 ) ).getInterfaceHandle() );
		assertEquals( 2, ( (eInterfaceHandle) ahInterface.get( 1 ) ).getInterfaceHandle() );
		// eGetAllInterfaceHandles also reports the adapters through an eMsg_NetworkAdapters event;
		// argument 0 is the count and argument 2 the adapter list.
		eNetworkAdapters oNetworkAdapters = (eNetworkAdapters) recorder.get( "eMsg_NetworkAdapters", 2 );
		assertEquals( 2, recorder.get( "eMsg_NetworkAdapters", 0 ) );
		assertEquals( 2, oNetworkAdapters.getNumAdapters() );
		// Index 1 because the second interface was made active above.
		assertEquals( 1, oNetworkAdapters.getIndexOfActive() );
		assertEquals( "NDIS1", oNetworkAdapters.getAdapterName( 0 ) );
		assertEquals( "NDIS2", oNetworkAdapters.getAdapterName( 1 ) );

		assertEquals( eOK, api.eCloseInterface( hSecond ) );
		// Closing the active interface leaves none active.
		assertEquals( eErrNoActiveInterface, api.eGetActiveInterface( hActive ) );
	}

	@Test
	public void connectionInfoBeforeAndAfterSignOn()
	{
		open( "Home", "NDIS1" );
		assertEquals( eOK, api.eGetConnectionInfo() );
		eConnectionInfo oInfo = (eConnectionInfo) recorder.get( "eMsg_ConnectionInfo", 1 );
		assertEquals( eConnectionInfo.LOGGED_OFF, oInfo.getStatus() );
		assertEquals( "Home", oInfo.getConnectionName() );
		// Expected while the session is logged off.
		assertEquals( "127.0.0.1", oInfo.getLocal_ipaddr() );

		api.eLogon( "alice", "secret", "", "Home" );
		assertEquals( eOK, api.eGetConnectionInfo() );
		assertEquals( eConnectionInfo.LOGGED_ON, ( (eConnectionInfo) recorder.get( "eMsg_ConnectionInfo", 1 ) ).getStatus() );
	}

	@Test
	public void transmitterOffAndSuspendStopGatewayRequests()
	{
		eInterfaceHandle hInterface = open( "Home", "NDIS1" );
		int nHandle = hInterface.getInterfaceHandle();
		assertEquals( eOK, api.eDisableTransmitter( hInterface ) );
		assertEquals( eOK, api.eGetNetworkStatus( hInterface ) );
		eNetworkStatus oStatus = (eNetworkStatus) recorder.get( "eMsg_NetworkStatus", 2 );
		assertTrue( oStatus.isTransmitterDisabled() );
		assertFalse( oStatus.isSuspended() );
		recorder.events.clear();
		assertEquals( eErrBadState, api.eLogon( "alice", "secret", "", "Home" ) );
		// The failed transmit reports 0 bytes and comes before the logon event.
		assertEquals( Arrays.asList( event( "eMsg_PacketTransmitFailed", nHandle, eErrBadState, 0 ), event( "eMsg_Logon", eErrBadState, "alice" ) ), recorder.events );

		assertEquals( eOK, api.eEnableTransmitter( hInterface ) );
		assertEquals( eOK, api.eSuspendInterface( hInterface ) );
		api.eGetNetworkStatus( hInterface );
		oStatus = (eNetworkStatus) recorder.get( "eMsg_NetworkStatus", 2 );
		assertTrue( oStatus.isSuspended() );
		assertFalse( oStatus.isTransmitterDisabled() );
		// A suspended interface refuses a redial.
		assertEquals( eErrBadState, api.eSendRedialMessage( hInterface ) );
		assertEquals( eErrBadState, recorder.get( "eMsg_RedialAttempt", 1 ) );

		assertEquals( eOK, api.eResumeInterface( hInterface ) );
		assertEquals( event( "eMsg_ResumeInterface", nHandle, eOK ), recorder.events.get( recorder.events.size() - 1 ) );
		// After resuming, logon works again.
		assertEquals( eOK, api.eLogon( "alice", "secret", "", "Home" ) );
	}

	@Test
	public void batteryModeAndStrength()
	{
		eInterfaceHandle hInterface = open( "Home", "NDIS1" );
		assertEquals( eOK, api.eGetBatteryMode( hInterface ) );
		// A new interface starts in eEXPRESS mode.
		assertEquals( eEXPRESS, recorder.get( "eMsg_BatteryMode", 2 ) );
		assertEquals( eOK, api.eSetBatteryMode( hInterface, eSAVER ) );
		// The rejected mode leaves eSAVER in place, as the next read shows.
		assertEquals( eErrInvalidParameter, api.eSetBatteryMode( hInterface, eUNKNOWNMODE ) );
		api.eGetBatteryMode( hInterface );
		assertEquals( eSAVER, recorder.get( "eMsg_BatteryMode", 2 ) );
		assertEquals( eOK, api.eGetBatteryStrength( hInterface ) );
		assertEquals( eOK, recorder.get( "eMsg_BatteryStrength", 1 ) );
	}

	@Test
	public void deviceQueriesReadTheInterface()
	{
		eInterfaceHandle hInterface = open( "Home", "NDIS1" );
		assertEquals( eOK, api.eGetSignalQuality( hInterface ) );
		assertEquals( eOK, recorder.get( "eMsg_SignalQuality", 1 ) );
		assertEquals( eOK, api.eGetSignalStrength( hInterface ) );
		assertEquals( eOK, recorder.get( "eMsg_SignalStrength", 1 ) );
		assertEquals( eOK, api.eGetNetworkCapabilities( hInterface ) );
		int nCapabilities = ( (eNetworkCapabilities) recorder.get( "eMsg_NetworkCapabilities", 2 ) ).getCapabilities();
		// The mask checks only these four bits: three must be set and ART_SWITCHED clear, while
		// any other bits are ignored.
		assertEquals( eNetworkCapabilities.ART_PACKET | eNetworkCapabilities.ART_TXDISABLE | eNetworkCapabilities.ART_SUSPEND,
			nCapabilities & ( eNetworkCapabilities.ART_PACKET | eNetworkCapabilities.ART_TXDISABLE | eNetworkCapabilities.ART_SUSPEND | eNetworkCapabilities.ART_SWITCHED ) );

		api.eLogon( "alice", "secret", "", "Home" );
		assertEquals( eOK, api.eGetNetworkSpecific( hInterface ) );
		assertEquals( event( "eMsg_NetworkSpecific", 1, eOK, eConnectionInfo.LOGGED_ON, "NDIS1" ), recorder.events.get( recorder.events.size() - 1 ) );
		assertEquals( eOK, api.eGetRFModemStatistics( hInterface ) );
		eRFModemStatistics oStatistics = (eRFModemStatistics) recorder.get( "eMsg_RFModemStatistics", 2 );
		// After logon one packet has gone each way and none was bad.
		assertEquals( 1, oStatistics.PacketsTransmitted() );
		assertEquals( 1, oStatistics.GoodPacketsReceived() );
		assertEquals( 0, oStatistics.BadPacketsReceived() );

		api.eDisableTransmitter( hInterface );
		assertEquals( eOK, api.eGetRFModemStatus( hInterface ) );
		eRFModemStatus oStatus = (eRFModemStatus) recorder.get( "eMsg_RFModemStatus", 2 );
		assertEquals( eRFModemStatus.eDISABLED, oStatus.Transmitter() );
		assertEquals( eRFModemStatus.eENABLED, oStatus.Receiver() );
		assertEquals( eRFModemStatus.eIN_RANGE, oStatus.Range() );
	}

	@Test
	public void statisticsCountGatewayPackets()
	{
		eInterfaceHandle hInterface = open( "Home", "NDIS1" );
		api.eLogon( "alice", "secret", "", "Home" );
		eStats oStats = new eStats();
		assertEquals( eOK, api.eGetStatistics( hInterface, oStats ) );
		// Counts only the logon exchange: one packet each way, 79 bytes sent and 64 received.
		assertEquals( 1, oStats.getPkts_sent() );
		assertEquals( 1, oStats.getPkts_received() );
		assertEquals( 64 + 5 + 6 + 4, oStats.getBytes_sent() );
		assertEquals( 64, oStats.getBytes_received() );

		assertEquals( eOK, api.eResetStatistics( hInterface ) );
		assertEquals( eOK, api.eSendRedialMessage( hInterface ) );
		assertEquals( event( "eMsg_RedialAttempt", 1, eOK ), recorder.events.get( recorder.events.size() - 1 ) );
		api.eGetStatistics( hInterface, oStats );
		// After the reset only the redial exchange counts: one packet of 64 bytes each way.
		assertEquals( 1, oStats.getPkts_sent() );
		assertEquals( 64, oStats.getBytes_sent() );
		assertEquals( 64, oStats.getBytes_received() );
	}

	@Test
	public void everyListenerGetsEachEventWithItsOwnHandle()
	{
		eRecorder twice = new eRecorder();
		api.addeWirelessAPIListener( twice.listener );
		api.addeWirelessAPIListener( twice.listener );
		open( "Home", "NDIS1" );
		assertEquals( 3, recorder.events.size() );
		// The same listener added twice gets each of the three events twice, one copy right after
		// the other.
		assertEquals( 6, twice.events.size() );
		assertEquals( recorder.events.get( 0 ), twice.events.get( 1 ) );
		// Each delivery carries its own handle object, even to the same listener.
		assertNotSame( recorder.handles.get( 0 ), twice.handles.get( 0 ) );
		assertNotSame( twice.handles.get( 0 ), twice.handles.get( 1 ) );
		// One removal leaves the other entry, so the API stays open
		api.removeeWirelessAPIListener( twice.listener );
		assertEquals( eOK, api.eGetConnectionInfo() );
		api.removeeWirelessAPIListener( twice.listener );

		recorder.events.clear();
		// The fire_ methods deliver events straight to the listeners, in call order and with their
		// arguments unchanged.
		api.fire_eMsg_AdapterResetInProgress( 1 );
		api.fire_eMsg_HardwareEvent( 1, ART_HW_OFF );
		api.fire_eMsg_NetworkCongested( 1 );
		api.fire_eMsg_NetworkNoLongerCongested( 1 );
		api.fire_eMsg_NetworkOutOfRange( 1 );
		api.fire_eMsg_NetworkMessage( 1, "Gateway restarts" );
		api.fire_eMsg_PacketReceiveFailed( 1, eErrProtocol, 7 );
		assertEquals( Arrays.asList( event( "eMsg_AdapterResetInProgress", 1 ), event( "eMsg_HardwareEvent", 1, ART_HW_OFF ), event( "eMsg_NetworkCongested", 1 ),
			event( "eMsg_NetworkNoLongerCongested", 1 ), event( "eMsg_NetworkOutOfRange", 1 ), event( "eMsg_NetworkMessage", 1, "Gateway restarts" ),
			event( "eMsg_PacketReceiveFailed", 1, eErrProtocol, 7 ) ), recorder.events );
	}
}
