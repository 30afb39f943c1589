/*
 * Holds a fixed set of RF modem counters as a plain value object. The constructor fills every
 * field in one call. Each counter then has a pair of same-named methods: the no-argument form
 * reads it and the one-argument form overwrites it. No method computes, checks or combines
 * counters, so the caller who builds the object decides how the counts relate, for example blocks
 * and their squares.
 */
package com.IBM.WirelessClient.API;

/**
 * eRFModemStatistics holds the statistics of an RF modem.
 */
public class eRFModemStatistics {

private int badPacketsReceived;
private int blocksTransmitted;
private int goodPacketsReceived;
private int packetsTransmitted;
private int registrationRequestsTransmitted;
private  int responsePacketsReceived; 
private int responsePacketsTransmitted; 
private int uniquePacketsTransmitted; 
/**
 * The only 64-bit counter; every other count is an int.
 */
private long squaresOfBlocksTransmitted; 
/**
 * Holds the caller's array reference, so later writes to that array show through Reserved().
 */
private byte[] reserved;

/**
 * Arguments follow the field declaration order. Eight of them are ints, so swapping two counts
 * still compiles and silently stores each in the wrong field.
 */
public eRFModemStatistics( int badPacketsReceived, int blocksTransmitted, int goodPacketsReceived, int packetsTransmitted, int registrationRequestsTransmitted, int responsePacketsReceived, int responsePacketsTransmitted, int uniquePacketsTransmitted, long squaresOfBlocksTransmitted, byte[] reserved)
    {
		this.badPacketsReceived = badPacketsReceived; 
		this.blocksTransmitted = blocksTransmitted;
		this.goodPacketsReceived = goodPacketsReceived;
		this.packetsTransmitted = packetsTransmitted; 
		this.registrationRequestsTransmitted = registrationRequestsTransmitted;
		this.responsePacketsReceived = responsePacketsReceived;
		this.responsePacketsTransmitted = responsePacketsTransmitted; 
		this.uniquePacketsTransmitted = uniquePacketsTransmitted; 
		this.squaresOfBlocksTransmitted = squaresOfBlocksTransmitted; 
		this.reserved = reserved;
    }

/**
 * The getter and setter differ only by parameter list, so BadPacketsReceived() reads and
 * BadPacketsReceived(5) writes; every counter below follows the same pattern.
 */
public int BadPacketsReceived ()
    {
    return badPacketsReceived;
    }  
    public void BadPacketsReceived (int badPacketsReceived) { this.badPacketsReceived = badPacketsReceived; }


public int BlocksTransmitted ()
   {
   return blocksTransmitted;
   }    
    public void BlocksTransmitted (int blocksTransmitted) { this.blocksTransmitted = blocksTransmitted; }

public int GoodPacketsReceived ()
   {
   return goodPacketsReceived;
   }    
    public void GoodPacketsReceived (int goodPacketsReceived) { this.goodPacketsReceived = goodPacketsReceived; }

public int PacketsTransmitted ()
   {
   return packetsTransmitted;
   }    
    public void PacketsTransmitted (int packetsTransmitted) { this.packetsTransmitted = packetsTransmitted; }

public int RegistrationRequestsTransmitted ()
   {
   return registrationRequestsTransmitted;
   }    
    public void RegistrationRequestsTransmitted (int registrationRequestsTransmitted) { this.registrationRequestsTransmitted = registrationRequestsTransmitted; }

/**
 * Returns the stored array itself, so a null given to the constructor or setter comes back as
 * null.
 */
public byte[] Reserved ()
   {
   return reserved;
   }    
    public void Reserved (byte[] reserved) { this.reserved = reserved; }

public int ResponsePacketsReceived ()
   {
   return responsePacketsReceived;
   }    
    public void ResponsePacketsReceived (int responsePacketsReceived) { this.responsePacketsReceived = responsePacketsReceived; }

public int ResponsePacketsTransmitted ()
   {
   return responsePacketsTransmitted;
   }    
    public void ResponsePacketsTransmitted (int responsePacketsTransmitted) { this.responsePacketsTransmitted = responsePacketsTransmitted; }

public long SquaresOfBlocksTransmitted ()
   {
   return squaresOfBlocksTransmitted;
   }    
    public void SquaresOfBlocksTransmitted (long squaresOfBlocksTransmitted) { this.squaresOfBlocksTransmitted = squaresOfBlocksTransmitted; }

public int UniquePacketsTransmitted ()
   {
   return uniquePacketsTransmitted;
   }    
    public void UniquePacketsTransmitted (int uniquePacketsTransmitted) { this.uniquePacketsTransmitted = uniquePacketsTransmitted; }

}
