#!/usr/bin/perl
# Rewrites an unpacked AAR's res/ (a copy under target/aar) into what Debian's aapt v1 accepts.
use strict; use warnings;
use File::Find; use File::Path qw(remove_tree);
my $res = shift or die "usage: aar-res-fix.pl <res dir>\n";
opendir(my $dh, $res) or die "$res: $!";
for my $d (readdir $dh) {
  remove_tree("$res/$d") if $d =~ /-v(\d+)(-|$)/ && $1 >= 30;   # API 30+ qualifiers: unknown to aapt v1
}
closedir $dh;
my (@files, %macro);
find(sub { push @files, $File::Find::name if /\.xml$/ }, $res);
sub slurp { local $/; open(my $f, '<', $_[0]) or die; my $s = <$f>; close $f; $s }
for my $f (grep { m{/values[^/]*/} } @files) {
  my $s = slurp($f);
  $macro{$1} = $2 while $s =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}gs;
}
for my $f (@files) {
  my $s = slurp($f); my $o = $s;
  $s =~ s{\@macro/([\w.]+)}{exists $macro{$1} ? $macro{$1} : "\@macro/$1"}ge for 1..3;
  if ($f =~ m{/values[^/]*/}) {
    $s =~ s{<macro\s+name="[^"]+"\s*>.*?</macro>\s*}{}gs;
    $s =~ s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    $s =~ s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
    $s =~ s{<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>}{<item type="dimen" format="fraction" name="$1">$2</item>}g;
    $s =~ s{(<declare-styleable.*?</declare-styleable>)}{
      my $b = $1; $b =~ s{<attr\s+(?:format="[^"]*"\s+)?name="(android:[\w]+)"(?:\s+format="[^"]*")?\s*/>}{<attr name="$1"/>}g; $b }gse;
  } else {
    $s =~ s{="\@id/}{="\@+id/}g;
  }
  if ($s ne $o) { open(my $w, '>', $f) or die; print $w $s; close $w; }
}
